package cc.vreader.client.ui;

import cc.vreader.client.logic.ArticleInfoHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

class ActivityArticleContent$5$1 implements ArticleInfoHelper.GetNewsArticleInfo {
	final ActivityArticleContent$5 task;

	ActivityArticleContent$5$1(ActivityArticleContent$5 pTask) {
		this.task = pTask;
	}

	@Override
	public void onSuccess(int pStatusCode, NewsArticle pNewsArticle) {
		if (pNewsArticle != null) {
			this.task.activity.newsArticle = pNewsArticle;
			this.task.activity.setViewData(true);
		}
	}
	@Override
	public void onFailure(int pStatusCode, String pErrorDes) {
		MLog.i("ActivityArticleContent:", "pStatusCode:" + pStatusCode + " pErrorDes:" + pErrorDes);
	}
}
