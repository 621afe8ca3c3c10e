/*
 * Parses an article info reply in the background and merges it into the article the helper already
 * holds. doInBackground takes the body and status code, keeps the parsed article in a field and
 * returns an outcome code. onPostExecute copies the reply's fields onto helper.article, notifies
 * the listener and then stores the updated article through helper.newsArticleHelper.
 * helper.article must therefore be set before this task finishes with a result of 1.
 */
package cc.vreader.client.logic;

import android.os.AsyncTask;
import android.text.TextUtils;

import cc.vreader.client.model.ArticleInfoJson;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleInfoParseTask extends AsyncTask<Object, Integer,Integer>{
	final ArticleInfoHelper helper;
	JSONObject json = null;
	int code = 0;
	int statusCode = 0;
	ArticleInfoJson infoJson = null;
	String responseBody = "";
	NewsArticle article = null;
	ArticleInfoParseTask(ArticleInfoHelper helper){
		this.helper = helper;
	}
	// result: 0 = parse failure, 1 = info parsed, 2 = server returned an error
	@Override
	protected Integer doInBackground(Object... params) {
		int result = 0;
		if(null != params){
			if(params.length > 0){
				// Params must be the response body followed by the status code; with a single
				// entry the next line throws outside the try.
				responseBody = params[0].toString();
				statusCode = Integer.parseInt(params[1].toString());
				if(!TextUtils.isEmpty(responseBody)){
					try{
						json = new JSONObject(responseBody);
						code = json.getInt("code");
						// Example: a reply with code 0 gives result 2, so the listener receives
						// that reply's msg text as the failure.
						if(code == 1){
							infoJson = ArticleInfoJson.parseArticleInfoFromJSON(responseBody);
							if(infoJson.getCode() == 1){
								if(infoJson.getData() != null){
									if(infoJson.getData() != null){
										article = infoJson.getData();
										result = 1;
									}
								}else
									result = 2;
							}else
								result = 2;
						}else
							result = 2;
					}catch(Exception e){
						// A malformed body, or a parse error inside ArticleInfoJson, leaves result
						// at 0.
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
				MLog.i("getNewsArticleInfoTask:2:", ArticleInfoHelper.TAG);
				helper.listener.onFailure(statusCode, ArticleInfoHelper.TAG);
				break;
			case 1:
				if(null != article){
					MLog.i("getNewsArticleInfoTask:1:", infoJson.getMsg());
					// Fields are copied one by one onto the existing object instead of replacing
					// it, so any field not listed here keeps its current value on helper.article.
					helper.article.setBan_review(article.getBan_review());
					helper.article.setReview_count(article.getReview_count());
					helper.article.setSource(article.getSource());
					helper.article.setEditor(article.getEditor());
					helper.article.setPub_time(article.getPub_time());
					helper.article.setTitle(article.getTitle());
					helper.article.setFlag(article.getFlag());
					helper.article.setTag_id(article.getTag_id());
					helper.article.setDisplay_title(article.getDisplay_title());
					helper.article.setArticle_url(article.getArticle_url());
					helper.article.setSource_url(article.getSource_url());
					helper.article.setShare_url(article.getShare_url());
					helper.article.setDigg_count(article.getDigg_count());
					helper.article.setBury_count(article.getBury_count());
					helper.article.setIs_bury(article.getIs_bury());
					helper.article.setIs_digg(article.getIs_digg());
					helper.article.setHits(article.getHits());
					helper.article.setIs_repin(article.getIs_repin());
					helper.listener.onSuccess(statusCode, helper.article);
					// The listener is told before the stored copy is updated.
					helper.newsArticleHelper.updateNewsArticleByArticleId(helper.article);
				}
				break;
			case 2:
				try {
					MLog.i("getNewsArticleInfoTask:3:", json.getString("msg"));
					// The server message becomes the failure text. If "msg" is missing, the
					// helper's TAG is.
					helper.listener.onFailure(statusCode, json.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
					helper.listener.onFailure(statusCode, ArticleInfoHelper.TAG);
				}
				break;
		}
	}
}
