/*
 * Shows collected articles through AdapterNewsListShow, the news list's adapter, and differs from
 * it only by passing NewsArticleHelper.NEWS_COLLECT_TYPE as the list type.
 */
package cc.vreader.client.adapter;

import android.content.Context;

import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterCollectNews
 * @Description: 收藏列表，按日期分组，同新闻列表的样式
 */
public class AdapterCollectNews extends AdapterNewsListShow {

	/**
	 * newsList may be null (nothing loaded yet); the list then starts empty.
	 */
	public AdapterCollectNews(Context c, List<NewsArticle> newsList) {
		super(c, newsList == null ? new ArrayList<NewsArticle>() : newsList, NewsArticleHelper.NEWS_COLLECT_TYPE);
	}
}
