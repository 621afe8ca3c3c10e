/*
 * Parses the article-body response text into its code, msg and a list of ArticleContent, one per
 * element of data.news.
 */
package cc.vreader.client.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章正文接口返回：{"code","msg","data":{"news":[{"article_id","cid","content"}]}}
 */
public class ArticleContentJson {

	private int code;
	private String msg;
	private Data data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Data getData() {
		return data;
	}

	public static class Data {
		private List<ArticleContent> news;

		public List<ArticleContent> getNews() {
			return news;
		}
	}

	public static ArticleContentJson parseArticleContentFromJSON(String json) throws JSONException {
		JSONObject _object = new JSONObject(json);
		ArticleContentJson _result = new ArticleContentJson();
		// getInt throws JSONException when code is absent or not a number, so a response without
		// code fails the whole parse.
		_result.code = _object.getInt("code");
		_result.msg = _object.optString("msg");
		JSONObject _data = _object.optJSONObject("data");
		// A missing data object leaves data null, and a data object without news leaves data.news
		// null, so callers check both.
		if (_data != null) {
			_result.data = new Data();
			JSONArray _news = _data.optJSONArray("news");
			if (_news != null) {
				_result.data.news = new ArrayList<ArticleContent>(_news.length());
				for (int i = 0; i < _news.length(); i++) {
					JSONObject _item = _news.getJSONObject(i);
					ArticleContent _content = new ArticleContent();
					_content.setArticle_id(_item.optInt("article_id"));
					_content.setCid(_item.optInt("cid"));
					// Unlike NewsArticleJson, a missing content becomes an empty string rather
					// than null.
					_content.setContent(_item.optString("content", ""));
					_result.data.news.add(_content);
				}
			}
		}
		return _result;
	}
}
