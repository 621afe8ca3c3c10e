package cc.vreader.client.ui;

import cc.vreader.client.util.FinalData;

class ActivityArticleContent$DisplayNewsArticle$2 implements Runnable {
	final ActivityArticleContent$DisplayNewsArticle article;

	ActivityArticleContent$DisplayNewsArticle$2(ActivityArticleContent$DisplayNewsArticle pArticle) {
		this.article = pArticle;
	}

	public void run() {
		FinalData.setTextSize(this.article.activity.webView);
	}
}
