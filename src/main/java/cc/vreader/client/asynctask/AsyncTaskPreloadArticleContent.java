/*
 * Stores preloaded article content from a raw server response in the database. params[0] is the
 * article id and params[1] is the JSON text. Only a response whose code is 1 and which has data
 * goes on to ArticleContentDBHelper.insert under that id. Every other case only logs the server
 * msg. The fields hold the values of the last run.
 */
package cc.vreader.client.asynctask;

import android.text.TextUtils;

import cc.vreader.client.db.ArticleContentDBHelper;
import cc.vreader.client.model.ArticleContent;
import cc.vreader.client.model.ArticleContentJson;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.task.AsyncTask;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: AsyncTaskPreloadArticleContent
 * @Description: 预加载文章详情
 */
public class AsyncTaskPreloadArticleContent extends AsyncTask<Object, Void, Void> {

	List<ArticleContent> articles = null;
	JSONObject rootJson = null;
	int code = 0;
	int articleId = 0;
	ArticleContentJson contentJson = null;
	String rawJson = "";
	@Override
	protected Void doInBackground(Object... params) {

		try {
			if (params != null && params.length > 0 && params[0] !=null && params[1] != null) {

				articleId = Integer.parseInt(params[0].toString());

				rawJson = params[1].toString();

				if (!TextUtils.isEmpty(rawJson)) {
					rootJson = new JSONObject(rawJson);
					// A missing or non-integer "code" throws JSONException, which is caught below,
					// so nothing is stored.
					code = rootJson.getInt("code");
					// The cheap code check on the root object runs first, so the full model is
					// parsed only for successful responses.
					if (code == 1) {

						contentJson = ArticleContentJson.parseArticleContentFromJSON(rawJson);
						if (contentJson.getCode() == 1 ) {
							if (contentJson.getData() != null) {
								articles = contentJson.getData().getNews();
								// 插入文章内容
								new ArticleContentDBHelper().insert(articles , articleId );
								// The log tags 1 to 4 show which branch was taken: 1 stored, 2 no
								// data, 3 model code not 1, 4 root code not 1.
								MLog.i("preloadArticleContent:1:", contentJson.getMsg());
							} else {
								MLog.i("preloadArticleContent:2:", contentJson.getMsg());
							}
						} else {
							MLog.i("preloadArticleContent:3:", rootJson.getString("msg"));
						}
					} else {
						MLog.i("preloadArticleContent:4:", rootJson.getString("msg"));
					}
				} 
			} 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
