/*
 * Parses the single-article response, reusing NewsArticleJson.parseArticle for the data object so
 * both responses map keys onto NewsArticle the same way.
 */
package cc.vreader.client.model;

import org.json.JSONObject;

/**
 * 文章信息接口返回：{"code","msg","data":{文章}}，data为单个文章，键与NewsArticle的属性同名
 */
public class ArticleInfoJson {

	private int code;
	private String msg;
	private NewsArticle data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public NewsArticle getData() {
		return data;
	}

	public static ArticleInfoJson parseArticleInfoFromJSON(String json) throws Exception {
		JSONObject _object = new JSONObject(json);
		ArticleInfoJson _result = new ArticleInfoJson();
		_result.code = _object.getInt("code");
		_result.msg = _object.optString("msg");
		JSONObject _data = _object.optJSONObject("data");
		// Without a data object, getData returns null while code and msg are still set.
		if (_data != null) {
			_result.data = NewsArticleJson.parseArticle(_data);
		}
		return _result;
	}
}
