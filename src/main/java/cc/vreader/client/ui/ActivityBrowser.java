/*
 * Shows one web page in a WebView, themed day or night through BaseActivity, with the address
 * taken from the "Url" intent extra. JavaScript is on, and links keep navigating inside the
 * WebView, so its history builds up as the user follows them.
 */
package cc.vreader.client.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.vreader.client.R;

/**
 * 网页浏览：显示传入的"Url"，返回键先在网页中后退
 */
public class ActivityBrowser extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView) findViewById(R.id.browser_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// 页面中的链接仍在本页打开
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("Url"));
	}

	@Override
	protected int getDayTheme() {
		return R.style.Theme_BrowserDay;
	}

	@Override
	protected int getNightTheme() {
		return R.style.Theme_BrowserNight;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The up arrow closes the screen at once and skips the page history that the back key
			// walks through.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// The back key falls through to closing the activity only when the WebView has no earlier
		// page.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
