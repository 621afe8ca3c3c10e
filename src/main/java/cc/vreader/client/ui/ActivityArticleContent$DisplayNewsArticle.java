package cc.vreader.client.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.ArticleActionHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.date.DateUtil;
import cc.vreader.client.util.file.FileAssetsUtil;
import cc.vreader.client.util.regex.HtmlImgParser;
import cc.vreader.client.util.regex.HtmlImgUtil;

import java.util.ArrayList;

class ActivityArticleContent$DisplayNewsArticle {
	final ActivityArticleContent activity;

	ActivityArticleContent$DisplayNewsArticle(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	@JavascriptInterface
	public int getArticleId() {
		return this.activity.newsArticle.getArticle_id();
	}

	@JavascriptInterface
	public String getTitle() {
		String lReturnTitles = "";
		if (!TextUtils.isEmpty(this.activity.newsArticle.getTitle())) {
			lReturnTitles = this.activity.newsArticle.getTitle();
		}
		return lReturnTitles;
	}

	@JavascriptInterface
	public String getEditor() {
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
		return DateUtil.formatDate2(this.activity.newsArticle
				.getPub_time() * 1000L);
	}

	@JavascriptInterface
	public String getContent() {
		if (SettingDBHelper.getDisplayImage() && !DeviceInfoUtils.IsWifi()) {
			this.activity.articleContent = this.activity.articleContent.replaceAll(
					"<\\s*img\\s+([^>]*)\\s*>", "");
		} else {
			new HtmlImgUtil().getImgURL(this.activity.articleContent,
					new ActivityArticleContent$DisplayNewsArticle$1(this));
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
		if (this.activity.webView != null)
			this.activity.runOnUiThread(new ActivityArticleContent$DisplayNewsArticle$2(this));
	}

	@JavascriptInterface
	public void postAction(String pAction) {
		if ("digg".equalsIgnoreCase(pAction)) {
			this.activity.newsArticle.setIs_digg(1);
			this.activity.newsArticle.setDigg_count(this.activity.newsArticle.getDigg_count() + 1);
			ArticleActionHelper.postAction(this.activity.newsArticle.getArticle_id(),
					1, new ActivityArticleContent$DisplayNewsArticle$3(this));
			this.activity.infocEvent(1, 0);
		} else if ("bury".equalsIgnoreCase(pAction)) {
			this.activity.newsArticle.setIs_bury(1);
			this.activity.newsArticle.setBury_count(this.activity.newsArticle.getBury_count() + 1);
			ArticleActionHelper.postAction(this.activity.newsArticle.getArticle_id(),
					2, new ActivityArticleContent$DisplayNewsArticle$4(this));
			this.activity.infocEvent(2, 0);
		}
	}

	@JavascriptInterface
	public void setImages(String pSelectedImageUrl) {
		try {
			Intent lData = new Intent(this.activity,
					ActivityPhotoViews.class);
			lData.putExtra("SelectedImageUrl", pSelectedImageUrl);
			lData.putStringArrayListExtra("ImageUrls",
					(ArrayList<String>) this.activity.imageUrls);
			this.activity.startActivity(lData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public String getRelatedNews() {
		return NewsArticleHelper.getArticleRelated(this.activity.newsArticle
				.getArticle_id());
	}

	@JavascriptInterface
	public void openRelatedNews(int pNewsArticleId, String pNewsArticleTitle) {
		MLog.i("openRelatedNews::", "pNewsArticleId:" + pNewsArticleId
				+ " pNewsArticleTitle:" + pNewsArticleTitle);
		Intent lData = new Intent(this.activity,
				ActivityArticleContent.class);
		NewsArticle lNewsArticle = new NewsArticle();
		lNewsArticle.setCid(-101);
		lNewsArticle.setArticle_id(pNewsArticleId);
		lNewsArticle.setTitle(pNewsArticleTitle);
		lData.putExtra("newsarticle", lNewsArticle);
		lData.putExtra("START_FROM",
				ActivityArticleContent$StartFrom.Related.getCode());
		this.activity.startActivity(lData);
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
		if (this.activity.newsArticle != null
				&& !TextUtils.isEmpty(this.activity.newsArticle
				.getTitle()))
			this.activity.runOnUiThread(new ActivityArticleContent$DisplayNewsArticle$5(this, pPlatform));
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
		FileAssetsUtil.saveData(pHtmlSource.getBytes(),"example_news.html");
	}
}
