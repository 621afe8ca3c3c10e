package cc.vreader.client.ui;

class ActivityArticleContent$5 implements Runnable {
	final ActivityArticleContent activity;

	ActivityArticleContent$5(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	public void run() {
		this.activity.articleInfoHelper.getNewsArticleInfo(this.activity.articleId, this.activity.newsArticle,
				new ActivityArticleContent$5$1(this));
	}
}
