/*
 * After the default WebViewClient handling, passes every finished page load in the article WebView
 * on to ActivityArticleContent.onPageLoaded.
 */
package cc.vreader.client.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文章模板页加载完成后通知内页
 */
class ArticleWebViewClient extends WebViewClient {
	final ActivityArticleContent activity;

	ArticleWebViewClient(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.onPageLoaded();
	}
}
