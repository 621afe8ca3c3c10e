/*
 * Shows one article: the body is fetched by id, a bundled HTML template is loaded into a WebView,
 * and the template pulls title, body, counts and related articles through the DisplayNewsArticle
 * bridge and calls back for votes, sharing and links. Article info is requested after the body
 * arrives and replaces newsArticle, after which the counts, the collect button and, when the
 * author was missing, the page header are refreshed. newsArticle, articleContent, imageUrls,
 * htmlImgParser and editorMissing are state shared between the bridge and the callbacks. finish
 * returns the updated article with its list position.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.asynctask.AsyncTaskDownloadWebImg;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.AnalysisDetailedNewsHelper;
import cc.vreader.client.logic.ArticleActionHelper;
import cc.vreader.client.logic.ArticleContentHelper;
import cc.vreader.client.logic.ArticleInfoHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.logic.CountPVHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.ArticleContent;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.FinalData;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.date.DateUtil;
import cc.vreader.client.util.file.FileAssetsUtil;
import cc.vreader.client.util.regex.HtmlImgParser;
import cc.vreader.client.util.regex.HtmlImgUtil;
import cc.vreader.client.util.share.SharePopupWindow;
import cc.vreader.client.util.share.UMShareUtil;

import com.cleanmaster.report.BaseTracerImpl;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章内页：正文由assets中的模板页在WebView中显示，模板通过"news"接口取文章数据。
 */
public class ActivityArticleContent extends BaseActivity implements View.OnClickListener {

	/** 模板页 */
	static final String TEMPLATE_URL = "file:///android_asset/news.html";

	ArticleInfoHelper articleInfoHelper;
	private ArticleContentHelper articleContentHelper;
	private NewsArticleHelper newsArticleHelper;
	private CollectNewsHelper collectNewsHelper;

	/**
	 * Fixed in onCreate from the incoming article; newsArticle may later be replaced, but body
	 * loads keep using this id.
	 */
	int articleId;
	/**
	 * Replaced wholesale by the article-info answer; views and bridge methods read it from this
	 * field on every call.
	 */
	NewsArticle newsArticle;
	/** 列表中的位置，返回时带回 */
	private int section;
	private int position;

	/** 正文html，由模板取走时替换图片 */
	String articleContent;
	/**
	 * Starts as an empty ArrayList and is replaced by the list HtmlImgUtil reports; setImages
	 * passes it to the photo viewer.
	 */
	List<String> imageUrls = new ArrayList<String>();
	HtmlImgParser htmlImgParser;
	/** 模板取作者时作者为空 */
	boolean editorMissing = false;

	WebView webView;
	TextView reviewCountView;
	private Button collectButton;
	private View loadingView;
	private View failureView;
	SharePopupWindow sharePopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);

		Intent _intent = getIntent();
		// The newsarticle extra is required: without it getArticle_id throws and the activity
		// fails to start.
		newsArticle = _intent.getParcelableExtra("newsarticle");
		section = _intent.getIntExtra("section", 0);
		position = _intent.getIntExtra("position", 0);
		articleId = newsArticle.getArticle_id();

		newsArticleHelper = new NewsArticleHelper(this);
		articleInfoHelper = new ArticleInfoHelper(this);
		articleContentHelper = new ArticleContentHelper();
		collectNewsHelper = new CollectNewsHelper();
		sharePopup = new SharePopupWindow(this, new ShareChannelClickListener(this));

		webView = (WebView) findViewById(R.id.content_webview);
		reviewCountView = (TextView) findViewById(R.id.content_review_count);
		collectButton = (Button) findViewById(R.id.content_collect);
		loadingView = findViewById(R.id.content_loading);
		failureView = findViewById(R.id.content_failure);
		findViewById(R.id.content_back).setOnClickListener(this);
		findViewById(R.id.content_share).setOnClickListener(this);
		findViewById(R.id.content_retry).setOnClickListener(this);
		collectButton.setOnClickListener(this);

		WebSettings _settings = webView.getSettings();
		// The template depends on JavaScript to call the news bridge.
		_settings.setJavaScriptEnabled(true);
		// 图片缓存在应用目录中，以file://地址显示
		_settings.setAllowFileAccess(true);
		webView.setWebViewClient(new ArticleWebViewClient(this));

		// 已读
		newsArticle.setIsRead(1);
		// Marks the article read both in the object returned by finish and in the database.
		newsArticleHelper.updateNewsIsRead(articleId, 1);
		CountPVHelper.countNewsPV(articleId);

		// Fills the counts from the incoming article before any network answer; the database is
		// not touched until article info loads.
		setViewData(false);
		loadContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalysisDetailedNewsHelper.onPageStart(this);
	}

	@Override
	protected void onPause() {
		// Uses the current newsArticle, which may already be the one from the info request.
		AnalysisDetailedNewsHelper.onPageEnd(this, newsArticle, newsArticle.getCid());
		super.onPause();
	}

	@Override
	protected int getDayTheme() {
		return R.style.Theme_ArticleContentDay;
	}

	@Override
	protected int getNightTheme() {
		return R.style.Theme_ArticleContentNight;
	}

	/**
	 * 返回时带回更新后的文章（已读、收藏、顶踩、评论数）
	 */
	@Override
	public void finish() {
		// When flagged 1, the current count is written to the database; an unflagged count is left
		// alone.
		if (newsArticle.getIs_digg() == 1) {
			newsArticleHelper.updataDiggOrBury(articleId, true, newsArticle.getDigg_count());
		}
		if (newsArticle.getIs_bury() == 1) {
			newsArticleHelper.updataDiggOrBury(articleId, false, newsArticle.getBury_count());
		}
		Intent _data = new Intent();
		// section and position go back unchanged from the starting intent, 0 when absent,
		// alongside the updated article.
		_data.putExtra("newsarticle", newsArticle);
		_data.putExtra("section", section);
		_data.putExtra("position", position);
		setResult(RESULT_OK, _data);
		super.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.content_back:
			finish();
			break;
		case R.id.content_collect:
			// The flag and button change at once, without waiting for CollectNewsHelper to answer.
			if (newsArticle.getIs_repin() == 1) {
				newsArticle.setIs_repin(0);
				collectNewsHelper.cancelCollectNews(this, newsArticle, new CancelCollectCallback(this));
				setUnrepinedState();
			} else {
				newsArticle.setIs_repin(1);
				collectNewsHelper.addCollectNews(this, newsArticle, new AddCollectCallback(this));
				setRepinedState();
			}
			break;
		case R.id.content_share:
			// 与页面中的分享按钮相同：打开分享面板
			new DisplayNewsArticle(this).openShare(4);
			break;
		case R.id.content_retry:
			// Retry repeats the whole body request; showLoadFailure had hidden the WebView.
			loadContent();
			break;
		default:
			break;
		}
	}

	/**
	 * 加载正文，结果交给ArticleContentCallback
	 */
	private void loadContent() {
		// Hides the failure view first so a retry shows only the loading view.
		failureView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		articleContentHelper.getArticleContent(articleId, new ArticleContentCallback(this));
	}

	/**
	 * 正文已加载：注册接口、打开模板页，再取文章信息
	 */
	void showArticleContent(ArticleContent pArticleContent) {
		loadingView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		// Kept so the bridge's getContent can hand it to the template, possibly rewritten.
		articleContent = pArticleContent.getContent();
		// One bridge object serves both JavaScript names.
		DisplayNewsArticle _bridge = new DisplayNewsArticle(this);
		webView.addJavascriptInterface(_bridge, "news");
		// 图片下载完后页面调用local_obj.showSource
		webView.addJavascriptInterface(_bridge, "local_obj");
		// The interfaces are added before loadUrl so the template can call them during this load.
		webView.loadUrl(TEMPLATE_URL);
		// runOnUiThread runs this at once when already on the UI thread, so the info request
		// starts right after the template load begins.
		runOnUiThread(new LoadArticleInfoRunnable(this));
	}

	/**
	 * 显示评论数和收藏状态；文章信息加载后再刷新页面的标题、来源和时间
	 */
	void setViewData(boolean pIsLoadArticleInfo) {
		// Only after info has loaded does the review count come from the server, so only then is
		// it written to the database.
		if (pIsLoadArticleInfo) {
			newsArticleHelper.updateNewsReviewCount(articleId, newsArticle.getReview_count());
		}
		runOnUiThread(new SetViewDataRunnable(this, pIsLoadArticleInfo));
	}

	/**
	 * 模板页加载完成后下载正文图片
	 */
	void onPageLoaded() {
		// htmlImgParser is set only when getContent kept the images, so a stripped body downloads
		// nothing; toArray passes the parsed URLs as the task's arguments.
		if (htmlImgParser != null) {
			new AsyncTaskDownloadWebImg(webView, this).execute(htmlImgParser.getImgUrls().toArray(new String[0]));
		}
	}

	/**
	 * 正文加载失败，显示重试
	 */
	void showLoadFailure() {
		// The loading view and the WebView are both hidden so only the retry view remains.
		loadingView.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
		failureView.setVisibility(View.VISIBLE);
	}

	void setRepinedState() {
		// The pressed drawable marks a collected article; the night variant follows the theme
		// setting read at call time.
		collectButton.setBackgroundResource(SettingDBHelper.getIsNightTheme() ? R.drawable.bottom_saved_press_night
				: R.drawable.bottom_saved_press);
	}

	void setUnrepinedState() {
		collectButton.setBackgroundResource(SettingDBHelper.getIsNightTheme() ? R.drawable.bottom_saved_normal_night
				: R.drawable.bottom_saved_normal);
	}

	/**
	 * 上报内页操作：1顶 2踩 3打开相关文章 7打开原文 8微信 9朋友圈 10QQ 11分享面板
	 */
	void infocEvent(int action, int value) {
		// Reporting failures are printed and dropped, so tracing never interrupts the page.
		try {
			new BaseTracerImpl("kkeji_vreader_content")
					.setV("content", action)
					.setV("value", value)
					.report();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests article info for the current id and article; a successful answer replaces
	 * newsArticle and refreshes the views.
	 */
	static class LoadArticleInfoRunnable implements Runnable {
		final ActivityArticleContent activity;

		LoadArticleInfoRunnable(ActivityArticleContent pActivity) {
			this.activity = pActivity;
		}

		public void run() {
			this.activity.articleInfoHelper.getNewsArticleInfo(this.activity.articleId, this.activity.newsArticle,
					new ArticleInfoCallback(this));
		}

		static class ArticleInfoCallback implements ArticleInfoHelper.GetNewsArticleInfo {
			final LoadArticleInfoRunnable task;

			ArticleInfoCallback(LoadArticleInfoRunnable pTask) {
				this.task = pTask;
			}

			@Override
			public void onSuccess(int pStatusCode, NewsArticle pNewsArticle) {
				// A null article is ignored, leaving the current one in place.
				if (pNewsArticle != null) {
					this.task.activity.newsArticle = pNewsArticle;
					this.task.activity.setViewData(true);
				}
			}
			@Override
			public void onFailure(int pStatusCode, String pErrorDes) {
				// Failure only logs; the page keeps the values it had.
				MLog.i("ActivityArticleContent:", "pStatusCode:" + pStatusCode + " pErrorDes:" + pErrorDes);
			}
		}
	}

	static class ArticleContentCallback implements ArticleContentHelper.GetNewsArticleContent {
		final ActivityArticleContent activity;

		ArticleContentCallback(ActivityArticleContent pActivity) {
			this.activity = pActivity;
		}

		@Override
		public void onSuccess(int pStatusCode, ArticleContent pArticleContent) {
			// The status code is not checked; success and failure go straight to the activity.
			activity.showArticleContent(pArticleContent);
		}
		@Override
		public void onFailure(int pStatusCode, String pErrorDes) {
			activity.showLoadFailure();
			MLog.i("ActivityArticleContent:onFailure:",
					" pStatusCode:" + pStatusCode + " pErrorDes:" + pErrorDes);
		}
	}

	static class SetViewDataRunnable implements Runnable {
		final ActivityArticleContent activity;
		final boolean pIsLoadArticleInfo;

		SetViewDataRunnable(ActivityArticleContent pActivity, boolean pIsLoadArticleInfo) {
			this.activity = pActivity;
			this.pIsLoadArticleInfo = pIsLoadArticleInfo;
		}

		/**
		 * Posted to the UI thread because it touches views.
		 */
		public void run() {
			this.activity.reviewCountView.setText(String
					.valueOf(this.activity.newsArticle.getReview_count()));
			if (this.activity.newsArticle.getIs_repin() == 1) {
				this.activity.setRepinedState();
			} else {
				this.activity.setUnrepinedState();
			}
			// The header is redrawn only when getEditor found no author, the info has loaded and
			// the WebView exists; a non-empty source then re-runs the template's getTitle,
			// getEditor and getTime, while an empty source shows the failure view.
			if (this.activity.editorMissing && this.pIsLoadArticleInfo && this.activity.webView != null) {
				if (!TextUtils.isEmpty(this.activity.newsArticle.getSource())) {
					MLog.i("ActivityArticleContent:",
							this.activity.newsArticle.getTitle()
									+ "   >>onSetViewData");
					// A fresh bridge is registered under news before the JavaScript calls are
					// issued.
					this.activity.webView.addJavascriptInterface(
							new DisplayNewsArticle(this.activity), "news");
					this.activity.webView.loadUrl("javascript:getTitle()");

					this.activity.webView.loadUrl("javascript:getEditor()");

					this.activity.webView.loadUrl("javascript:getTime()");
				} else {
					this.activity.showLoadFailure();
				}

			}
		}
	}

	static class AddCollectCallback implements CollectNewsHelper.CollectNews {
		final ActivityArticleContent activity;

		AddCollectCallback(ActivityArticleContent pActivity) {
			this.activity = pActivity;
		}

		/**
		 * Leaves the already changed flag and button as they are, whatever the result.
		 */
		@Override
		public void onCollectResult(int pStatusCode, String pErrorDes) {
		}
	}

	static class CancelCollectCallback implements CollectNewsHelper.CollectNews {
		final ActivityArticleContent activity;

		CancelCollectCallback(ActivityArticleContent pActivity) {
			this.activity = pActivity;
		}

		@Override
		public void onCollectResult(int pStatusCode, String pErrorDes) {
		}
	}

	/**
	 * Bridge the template calls under the names news and local_obj. Its methods run on a WebView
	 * thread rather than the UI thread, so those that touch views post a Runnable through
	 * runOnUiThread.
	 */
	static class DisplayNewsArticle {
		final ActivityArticleContent activity;

		DisplayNewsArticle(ActivityArticleContent pActivity) {
			this.activity = pActivity;
		}

		@JavascriptInterface
		public int getArticleId() {
			return this.activity.newsArticle.getArticle_id();
		}

		@JavascriptInterface
		public String getTitle() {
			// Returns an empty string instead of null so the page always gets text.
			String lReturnTitles = "";
			if (!TextUtils.isEmpty(this.activity.newsArticle.getTitle())) {
				lReturnTitles = this.activity.newsArticle.getTitle();
			}
			return lReturnTitles;
		}

		@JavascriptInterface
		public String getEditor() {
			// An empty editor sets editorMissing, which later makes SetViewDataRunnable redraw the
			// header once info has loaded.
			String lReturnEditor = "";
			if (!TextUtils.isEmpty(this.activity.newsArticle.getEditor())) {
				lReturnEditor = "来源：" + this.activity.newsArticle.getEditor();
			} else {
				this.activity.editorMissing = true;
				MLog.i("ActivityArticleContent:","作者为空");
			}
			return lReturnEditor;
		}

		@JavascriptInterface
		public String getPostdate() {
			// pub_time is in seconds; times 1000L gives milliseconds for DateUtil. Example:
			// 1500000000 becomes 1500000000000.
			return DateUtil.formatDate2(this.activity.newsArticle
					.getPub_time() * 1000L);
		}

		@JavascriptInterface
		public String getContent() {
			// With the display-image setting on and no Wi-Fi, every img tag is removed by the
			// regular expression and no URLs are collected. Otherwise the URL list is gathered for
			// the photo viewer and the body becomes the parser's ResultContent, which onPageLoaded
			// relies on.
			if (SettingDBHelper.getDisplayImage() && !DeviceInfoUtils.IsWifi()) {
				// The stripped body is stored back, so a later call returns it without images.
				this.activity.articleContent = this.activity.articleContent.replaceAll(
						"<\\s*img\\s+([^>]*)\\s*>", "");
			} else {
				new HtmlImgUtil().getImgURL(this.activity.articleContent,
						new ImageUrlsCallback(this));
				this.activity.htmlImgParser = new HtmlImgParser(this.activity,
						this.activity.articleContent);
				this.activity.articleContent = this.activity.htmlImgParser.ResultContent();

			}

			return this.activity.articleContent;
		}

		@JavascriptInterface
		public String getDigg() {
			MLog.i("getDigg::",
					String.valueOf(this.activity.newsArticle.getDigg_count()));
			return String.valueOf(this.activity.newsArticle.getDigg_count());
		}

		@JavascriptInterface
		public String getBury() {
			return String.valueOf(this.activity.newsArticle.getBury_count());
		}

		@JavascriptInterface
		public int getIsDigg() {
			MLog.i("getIsDigg::",
					String.valueOf(this.activity.newsArticle.getIs_digg()));
			return this.activity.newsArticle.getIs_digg();
		}

		@JavascriptInterface
		public int getIsBury() {
			return this.activity.newsArticle.getIs_bury();
		}

		@JavascriptInterface
		public void setContentFontSize() {
			// The font size is applied on the UI thread because this method is called from the
			// WebView's thread.
			if (this.activity.webView != null)
				this.activity.runOnUiThread(new SetFontSizeRunnable(this));
		}

		@JavascriptInterface
		public void postAction(String pAction) {
			// Matching ignores case and any other action is ignored. The count is raised locally
			// before the request is sent, and the callbacks do not change it.
			if ("digg".equalsIgnoreCase(pAction)) {
				this.activity.newsArticle.setIs_digg(1);
				this.activity.newsArticle.setDigg_count(this.activity.newsArticle.getDigg_count() + 1);
				ArticleActionHelper.postAction(this.activity.newsArticle.getArticle_id(),
						ArticleActionHelper.ACTION_DIGG_ID, new DiggActionCallback(this));
				this.activity.infocEvent(1, 0);
			} else if ("bury".equalsIgnoreCase(pAction)) {
				this.activity.newsArticle.setIs_bury(1);
				this.activity.newsArticle.setBury_count(this.activity.newsArticle.getBury_count() + 1);
				ArticleActionHelper.postAction(this.activity.newsArticle.getArticle_id(),
						ArticleActionHelper.ACTION_BURY_ID, new BuryActionCallback(this));
				this.activity.infocEvent(2, 0);
			}
		}

		@JavascriptInterface
		public void setImages(String pSelectedImageUrl) {
			// Any exception while starting the viewer is printed and not thrown back into the
			// page.
			try {
				Intent lData = new Intent(this.activity,
						ActivityPhotoViews.class);
				lData.putExtra("SelectedImageUrl", pSelectedImageUrl);
				// putStringArrayListExtra needs an ArrayList, hence the cast of the List field.
				lData.putStringArrayListExtra("ImageUrls",
						(ArrayList<String>) this.activity.imageUrls);
				this.activity.startActivity(lData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public String getRelatedNews() {
			// Returns whatever NewsArticleHelper gives for the current article's id.
			return NewsArticleHelper.getArticleRelated(this.activity.newsArticle
					.getArticle_id());
		}

		@JavascriptInterface
		public void openRelatedNews(int pNewsArticleId, String pNewsArticleTitle) {
			MLog.i("openRelatedNews::", "pNewsArticleId:" + pNewsArticleId
					+ " pNewsArticleTitle:" + pNewsArticleTitle);
			Intent lData = new Intent(this.activity,
					ActivityArticleContent.class);
			// The new page gets only the id, title and the related cid; its own body and info
			// requests fill in the rest.
			NewsArticle lNewsArticle = new NewsArticle();
			lNewsArticle.setCid(NewsArticleHelper.NEWS_RELATED_TYPE);
			lNewsArticle.setArticle_id(pNewsArticleId);
			lNewsArticle.setTitle(pNewsArticleTitle);
			lData.putExtra("newsarticle", lNewsArticle);
			lData.putExtra("START_FROM",
					StartFrom.Related.getCode());
			this.activity.startActivity(lData);
			// The related article's id is reported as the event value.
			this.activity.infocEvent(3, pNewsArticleId);
		}

		@JavascriptInterface
		public void openSourceUrl(String pSourceUrl) {
			Intent lData = new Intent(this.activity,
					ActivityBrowser.class);
			lData.putExtra("Url", pSourceUrl);
			this.activity.startActivity(lData);
			this.activity.infocEvent(7, 0);
		}

		@JavascriptInterface
		public void openShare(final int pPlatform) {
			// Without a title nothing opens, so no share starts before an article with a title is
			// known.
			if (this.activity.newsArticle != null
					&& !TextUtils.isEmpty(this.activity.newsArticle
					.getTitle()))
				this.activity.runOnUiThread(new OpenShareRunnable(this, pPlatform));
		}

		@JavascriptInterface
		public void ShowInfo(String pInfo) {
			Toast.makeText(this.activity, pInfo, Toast.LENGTH_SHORT).show();
		}

		@JavascriptInterface
		public void ShowLog(String pLog) {
			MLog.i("====>weblog", pLog);
		}

		@JavascriptInterface
		public void showSource(String pHtmlSource) {
			MLog.i("htmlSource:>>:" , ""+pHtmlSource);
			// Writes the page source passed in by the template to a file through FileAssetsUtil.
			FileAssetsUtil.saveData(pHtmlSource.getBytes(),"example_news.html");
		}

		static class ImageUrlsCallback implements HtmlImgUtil.GetImgURLList {
			final DisplayNewsArticle article;

			ImageUrlsCallback(DisplayNewsArticle pArticle) {
				this.article = pArticle;
			}

			@Override
			public void onSuccess(List<String> pImgUrls) {
				// Replaces the field that setImages later reads; the list arrives through
				// HtmlImgUtil's callback.
				this.article.activity.imageUrls = pImgUrls;
			}
		}

		static class SetFontSizeRunnable implements Runnable {
			final DisplayNewsArticle article;

			SetFontSizeRunnable(DisplayNewsArticle pArticle) {
				this.article = pArticle;
			}

			public void run() {
				// Runs on the UI thread, as posted by setContentFontSize.
				FinalData.setTextSize(this.article.activity.webView);
			}
		}

		static class DiggActionCallback implements ArticleActionHelper.PostAction {
			final DisplayNewsArticle article;

			DiggActionCallback(DisplayNewsArticle pArticle) {
				this.article = pArticle;
			}

			/**
			 * Both results are ignored; the local count was already raised.
			 */
			@Override
			public void onSuccess(int pStatusCode, String pErrorDes) {
			}

			@Override
			public void onFailure(int pStatusCode) {
			}
		}

		static class BuryActionCallback implements ArticleActionHelper.PostAction {
			final DisplayNewsArticle article;

			BuryActionCallback(DisplayNewsArticle pArticle) {
				this.article = pArticle;
			}

			@Override
			public void onSuccess(int pStatusCode, String pErrorDes) {
			}

			@Override
			public void onFailure(int pStatusCode) {
			}
		}

		static class OpenShareRunnable implements Runnable {
			final DisplayNewsArticle article;
			final int pPlatform;

			OpenShareRunnable(DisplayNewsArticle pArticle, int pPlatform) {
				this.article = pArticle;
				this.pPlatform = pPlatform;
			}

			/**
			 * Platforms 1 to 3 share through UMShareUtil.WXShare with the title, id and image URLs
			 * under different SHARE_MEDIA values; 4 opens the share popup at the bottom center of
			 * the WebView; any other value does nothing. Each handled case reports its own event
			 * code.
			 */
			public void run() {
				switch (pPlatform) {
				case 1: {
					UMShareUtil.WXShare(this.article.activity, SHARE_MEDIA.WEIXIN,
							this.article.activity.newsArticle.getTitle(), this.article.activity.newsArticle.getArticle_id(),
							this.article.activity.newsArticle.getImgs());
					this.article.activity.infocEvent(8, 0);
				}
					break;
				case 2: {
					UMShareUtil.WXShare(this.article.activity,
							SHARE_MEDIA.WEIXIN_CIRCLE, this.article.activity.newsArticle.getTitle(),
							this.article.activity.newsArticle.getArticle_id(),
							this.article.activity.newsArticle.getImgs());
					this.article.activity.infocEvent(9, 0);
				}
					break;
				case 3: {
					UMShareUtil.WXShare(this.article.activity, SHARE_MEDIA.QQ,
							this.article.activity.newsArticle.getTitle(), this.article.activity.newsArticle.getArticle_id(),
							this.article.activity.newsArticle.getImgs());
					this.article.activity.infocEvent(10, 0);
				}
					break;
				case 4: {
					this.article.activity.sharePopup.showAtLocation(this.article.activity.webView,
							Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					this.article.activity.infocEvent(11, 0);
				}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Codes sent as the START_FROM extra; openRelatedNews sends Related, code 3. The numbers come
	 * from the constructor arguments, not declaration order, so reordering constants keeps their
	 * codes.
	 */
	public enum StartFrom {

		MainPage(1),

		/**
		 * 收藏列表
		 */
		Favorite(2),

		/**
		 * 资讯内页
		 */
		Related(3),

		/**
		 * 我的评论
		 */
		MyComment(4),

		ContentIn(5),

		/**
		 * Notification
		 */
		Notification(6);

		// 成员变量
		private int code;

		// 构造方法
		private StartFrom(int pCode) {
			this.code = pCode;
		}

		public int getCode() {
			return this.code;
		}


	}
}
