/*
 * Parses the news-list response into code, msg and a list of NewsArticle, and provides
 * parseArticle, the per-item mapping that ArticleInfoJson also uses. Keys are read by the same
 * names as the NewsArticle fields; absent numbers become 0 and absent strings null.
 */
package cc.vreader.client.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表接口返回：{"code","msg","data":{"news":[...]}}，文章的键与NewsArticle的属性同名
 */
public class NewsArticleJson {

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
		private List<NewsArticle> news;

		public List<NewsArticle> getNews() {
			return news;
		}
	}

	public static NewsArticleJson parseNewsArticleFromJSON(String json) throws Exception {
		JSONObject _object = new JSONObject(json);
		NewsArticleJson _result = new NewsArticleJson();
		// getInt throws when code is missing or not numeric, failing the whole parse; msg falls
		// back to an empty string.
		_result.code = _object.getInt("code");
		_result.msg = _object.optString("msg");
		JSONObject _data = _object.optJSONObject("data");
		if (_data != null) {
			_result.data = new Data();
			JSONArray _news = _data.optJSONArray("news");
			if (_news != null) {
				// A missing data leaves data null and a missing news leaves data.news null; an
				// empty news array gives an empty list.
				_result.data.news = new ArrayList<NewsArticle>(_news.length());
				for (int i = 0; i < _news.length(); i++) {
					// getJSONObject throws if an element is not an object, so one bad item aborts
					// the whole list.
					_result.data.news.add(parseArticle(_news.getJSONObject(i)));
				}
			}
		}
		return _result;
	}

	static NewsArticle parseArticle(JSONObject item) throws Exception {
		NewsArticle _article = new NewsArticle();
		_article.setArticle_id(item.optInt("article_id"));
		_article.setTag_id(item.optInt("tag_id"));
		_article.setTitle(item.optString("title", null));
		_article.setSummary(item.optString("summary", null));
		JSONArray _imgs = item.optJSONArray("imgs");
		// The length is 0 when imgs is absent, so the loop never touches the null _imgs and the
		// article always gets a non-null array. Example: imgs ["a","b"] gives a two-element array
		// holding "a" and "b".
		String[] _urls = new String[_imgs == null ? 0 : _imgs.length()];
		for (int i = 0; i < _urls.length; i++) {
			_urls[i] = _imgs.getString(i);
		}
		_article.setImgs(_urls);
		_article.setFlag(item.optInt("flag"));
		_article.setShowtype(item.optInt("showtype"));
		_article.setArticle_type(item.optInt("article_type"));
		_article.setSource(item.optString("source", null));
		_article.setBan_review(item.optInt("ban_review"));
		_article.setDisplay_title(item.optString("display_title", null));
		_article.setShare_url(item.optString("share_url", null));
		_article.setSource_url(item.optString("source_url", null));
		_article.setArticle_url(item.optString("article_url", null));
		_article.setReview_count(item.optInt("review_count"));
		_article.setDigg_count(item.optInt("digg_count"));
		_article.setBury_count(item.optInt("bury_count"));
		_article.setIs_digg(item.optInt("is_digg"));
		_article.setIs_bury(item.optInt("is_bury"));
		_article.setIs_repin(item.optInt("is_repin"));
		_article.setHits(item.optInt("hits"));
		_article.setContent(item.optString("content", null));
		// pub_time and show_time are read as longs; cid, auto_id, from_stream, tamp_time,
		// edit_time and isread are not read here and keep their defaults.
		_article.setPub_time(item.optLong("pub_time"));
		_article.setShow_time(item.optLong("show_time"));
		_article.setLevel(item.optInt("level"));
		_article.setPreload(item.optInt("preload"));
		_article.setRelated(item.optString("related", null));
		_article.setSitetype_id(item.optInt("sitetype_id"));
		_article.setRule_id(item.optInt("rule_id"));
		_article.setRule_md5(item.optString("rule_md5", null));
		_article.setEditor(item.optString("editor", null));
		_article.setIsdel(item.optInt("isdel"));
		return _article;
	}
}
