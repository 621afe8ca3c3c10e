/*
 * Records the server's answer to a cancel-collect post by setting the shared static collectState
 * and the helper's status. On success it also clears the article's local collect flag.
 * CollectNewsResultCallback calls it before telling the page, so status has to be set here first.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.model.NewsArticle;

/**
 * Like CollectNewsCallback, for a cancel: any reply other than the exact text "error" clears the
 * local flag.
 */
class CancleCollectNewsCallback implements CollectNewsHelper.GetCollectNews {
	final CollectNewsHelper helper;
	final Context context;
	final NewsArticle article;

	CancleCollectNewsCallback(CollectNewsHelper helper, Context context, NewsArticle article) {
		this.helper = helper;
		this.context = context;
		this.article = article;
	}

	@Override
	public void onSuccess(int statusCode, String isCollectJson) {
		if (!isCollectJson.equals("error")) {
			CollectNewsHelper.collectState = CollectNewsHelper.COLLECT_NEWS_CANCLELED;
			new NewsArticleHelper(context).updateIsCollect(article.getArticle_id(), 0, article);
			helper.status = 1;
		} else {
			CollectNewsHelper.collectState = CollectNewsHelper.COLLECT_NEWS_TRY_AGAIN;
			helper.status = 0;
		}
	}

	@Override
	public void onFailure() {
		CollectNewsHelper.collectState = CollectNewsHelper.COLLECT_NEWS_TRY_AGAIN;
		helper.status = 0;
	}
}
