package cc.vreader.client.ui;

import cc.vreader.client.util.regex.HtmlImgUtil;

import java.util.List;

class ActivityArticleContent$DisplayNewsArticle$1 implements HtmlImgUtil.GetImgURLList {
	final ActivityArticleContent$DisplayNewsArticle article;

	ActivityArticleContent$DisplayNewsArticle$1(ActivityArticleContent$DisplayNewsArticle pArticle) {
		this.article = pArticle;
	}

	@Override
	public void onSuccess(List<String> pImgUrls) {
		this.article.activity.imageUrls = pImgUrls;
	}
}
