package cc.vreader.client.ui;

import cc.vreader.client.logic.ArticleActionHelper;

class ActivityArticleContent$DisplayNewsArticle$3 implements ArticleActionHelper.PostAction {
	final ActivityArticleContent$DisplayNewsArticle article;

	ActivityArticleContent$DisplayNewsArticle$3(ActivityArticleContent$DisplayNewsArticle pArticle) {
		this.article = pArticle;
	}

	@Override
	public void onSuccess(int pStatusCode, String pErrorDes) {
	}

	@Override
	public void onFailure(int pStatusCode) {
	}
}
