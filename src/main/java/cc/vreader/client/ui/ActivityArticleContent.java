package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.asynctask.AsyncTaskDownloadWebImg;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.AnalysisDetailedNewsHelper;
import cc.vreader.client.logic.ArticleContentHelper;
import cc.vreader.client.logic.ArticleInfoHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.logic.CountPVHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.ArticleContent;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.regex.HtmlImgParser;
import cc.vreader.client.util.share.SharePopupWindow;

import com.cleanmaster.report.BaseTracerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章内页：正文由assets中的模板页在WebView中显示，模板通过"news"接口取文章数据。
 * 内部类在ActivityArticleContent$*.java中，本类不再声明匿名类。
 */
public class ActivityArticleContent extends BaseActivity implements View.OnClickListener {

	/** 模板页 */
	static final String TEMPLATE_URL = "file:///android_asset/news.html";

	ArticleInfoHelper articleInfoHelper;
	private ArticleContentHelper articleContentHelper;
	private NewsArticleHelper newsArticleHelper;
	private CollectNewsHelper collectNewsHelper;

	int articleId;
	NewsArticle newsArticle;
	/** 列表中的位置，返回时带回 */
	private int section;
	private int position;

	/** 正文html，由模板取走时替换图片 */
	String articleContent;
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
		_settings.setJavaScriptEnabled(true);
		// 图片缓存在应用目录中，以file://地址显示
		_settings.setAllowFileAccess(true);
		webView.setWebViewClient(new ArticleWebViewClient(this));

		// 已读
		newsArticle.setIsRead(1);
		newsArticleHelper.updateNewsIsRead(articleId, 1);
		CountPVHelper.countNewsPV(articleId);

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
		if (newsArticle.getIs_digg() == 1) {
			newsArticleHelper.updataDiggOrBury(articleId, true, newsArticle.getDigg_count());
		}
		if (newsArticle.getIs_bury() == 1) {
			newsArticleHelper.updataDiggOrBury(articleId, false, newsArticle.getBury_count());
		}
		Intent _data = new Intent();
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
			if (newsArticle.getIs_repin() == 1) {
				newsArticle.setIs_repin(0);
				collectNewsHelper.cancelCollectNews(this, newsArticle, new ActivityArticleContent$9(this));
				setUnrepinedState();
			} else {
				newsArticle.setIs_repin(1);
				collectNewsHelper.addCollectNews(this, newsArticle, new ActivityArticleContent$8(this));
				setRepinedState();
			}
			break;
		case R.id.content_share:
			// 与页面中的分享按钮相同：打开分享面板
			new ActivityArticleContent$DisplayNewsArticle(this).openShare(4);
			break;
		case R.id.content_retry:
			loadContent();
			break;
		default:
			break;
		}
	}

	/**
	 * 加载正文，结果交给ActivityArticleContent$6
	 */
	private void loadContent() {
		failureView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		articleContentHelper.getArticleContent(articleId, new ActivityArticleContent$6(this));
	}

	/**
	 * 正文已加载：注册接口、打开模板页，再取文章信息
	 */
	void showArticleContent(ArticleContent pArticleContent) {
		loadingView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		articleContent = pArticleContent.getContent();
		ActivityArticleContent$DisplayNewsArticle _bridge = new ActivityArticleContent$DisplayNewsArticle(this);
		webView.addJavascriptInterface(_bridge, "news");
		// 图片下载完后页面调用local_obj.showSource
		webView.addJavascriptInterface(_bridge, "local_obj");
		webView.loadUrl(TEMPLATE_URL);
		runOnUiThread(new ActivityArticleContent$5(this));
	}

	/**
	 * 显示评论数和收藏状态；文章信息加载后再刷新页面的标题、来源和时间
	 */
	void setViewData(boolean pIsLoadArticleInfo) {
		if (pIsLoadArticleInfo) {
			newsArticleHelper.updateNewsReviewCount(articleId, newsArticle.getReview_count());
		}
		runOnUiThread(new ActivityArticleContent$7(this, pIsLoadArticleInfo));
	}

	/**
	 * 模板页加载完成后下载正文图片
	 */
	void onPageLoaded() {
		if (htmlImgParser != null) {
			new AsyncTaskDownloadWebImg(webView, this).execute(htmlImgParser.getImgUrls().toArray(new String[0]));
		}
	}

	/**
	 * 正文加载失败，显示重试
	 */
	void showLoadFailure() {
		loadingView.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
		failureView.setVisibility(View.VISIBLE);
	}

	void setRepinedState() {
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
		try {
			new BaseTracerImpl("kkeji_vreader_content")
					.setV("content", action)
					.setV("value", value)
					.report();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
