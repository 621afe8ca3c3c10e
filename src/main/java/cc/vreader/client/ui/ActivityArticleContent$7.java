package cc.vreader.client.ui;

import android.text.TextUtils;

import cc.vreader.client.util.MLog;

class ActivityArticleContent$7 implements Runnable {
	final ActivityArticleContent activity;
	final boolean pIsLoadArticleInfo;

	ActivityArticleContent$7(ActivityArticleContent pActivity, boolean pIsLoadArticleInfo) {
		this.activity = pActivity;
		this.pIsLoadArticleInfo = pIsLoadArticleInfo;
	}

	public void run() {
		this.activity.reviewCountView.setText(String
				.valueOf(this.activity.newsArticle.getReview_count()));
		if (this.activity.newsArticle.getIs_repin() == 1) {
			this.activity.setRepinedState();
		} else {
			this.activity.setUnrepinedState();
		}
		if (this.activity.editorMissing && ActivityArticleContent$7.this.pIsLoadArticleInfo && this.activity.webView != null) {
			if (!TextUtils.isEmpty(this.activity.newsArticle.getSource())) {
				MLog.i("ActivityArticleContent:",
						this.activity.newsArticle.getTitle()
								+ "   >>onSetViewData");
				ActivityArticleContent$7.this.activity.webView.addJavascriptInterface(
						new ActivityArticleContent$DisplayNewsArticle(this.activity), "news");
				ActivityArticleContent$7.this.activity.webView.loadUrl("javascript:getTitle()");

				ActivityArticleContent$7.this.activity.webView.loadUrl("javascript:getEditor()");

				ActivityArticleContent$7.this.activity.webView.loadUrl("javascript:getTime()");
			} else {
				this.activity.showLoadFailure();
			}

		}
	}
}
