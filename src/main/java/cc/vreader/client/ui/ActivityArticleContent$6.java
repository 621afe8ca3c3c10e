package cc.vreader.client.ui;

import cc.vreader.client.logic.ArticleContentHelper;
import cc.vreader.client.model.ArticleContent;
import cc.vreader.client.util.MLog;

class ActivityArticleContent$6 implements ArticleContentHelper.GetNewsArticleContent {
	final ActivityArticleContent activity;

	ActivityArticleContent$6(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void onSuccess(int pStatusCode, ArticleContent pArticleContent) {
		activity.showArticleContent(pArticleContent);
	}
	@Override
	public void onFailure(int pStatusCode, String pErrorDes) {
		activity.showLoadFailure();
		MLog.i("ActivityArticleContent:onFailure:",
				" pStatusCode:" + pStatusCode + " pErrorDes:" + pErrorDes);
	}
}
