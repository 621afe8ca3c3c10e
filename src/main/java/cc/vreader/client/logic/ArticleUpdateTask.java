/*
 * Runnable that, when run on whichever thread it is handed to, writes the article's current fields
 * to its stored row through the helper's news database helper, matched by article id.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.NewsArticle;

/**
 * Writes an article that came back from the article page (read, favourite, counts) to its row.
 */
final class ArticleUpdateTask implements Runnable {
	final NewsArticleHelper helper;
	final NewsArticle article;

	ArticleUpdateTask(NewsArticleHelper helper, NewsArticle article) {
		this.helper = helper;
		this.article = article;
	}

	@Override
	public void run() {
		helper.newsDBHelper.updateNewsArticleByArticleId(article);
	}
}
