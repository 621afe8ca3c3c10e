/*
 * Records the outcome of a collect request: any reply text other than error marks the article
 * collected, both in the shared static collectState and through NewsArticleHelper, and sets
 * helper.status to 1; an error reply or a network failure sets the try-again state and status 0.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.model.NewsArticle;

class CollectNewsCallback implements CollectNewsHelper.GetCollectNews{
	final CollectNewsHelper helper;
	final Context context;
	final NewsArticle article;
	CollectNewsCallback(CollectNewsHelper helper, Context context, NewsArticle article){
		this.helper = helper;
		this.context = context;
		this.article = article;
	}
	@Override
	public void onSuccess(int statusCode, String isCollectJson) {
		if (!isCollectJson.equals("error")) {
			CollectNewsHelper.collectState = CollectNewsHelper.COLLECT_NEWS_HAD;
			NewsArticleHelper newsArticleHelper = new NewsArticleHelper(context);
			newsArticleHelper.updateIsCollect(article.getArticle_id(), 1, article);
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
