package cc.vreader.client.ui;

import android.view.Gravity;

import cc.vreader.client.util.share.UMShareUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;

class ActivityArticleContent$DisplayNewsArticle$5 implements Runnable {
	final ActivityArticleContent$DisplayNewsArticle article;
	final int pPlatform;

	ActivityArticleContent$DisplayNewsArticle$5(ActivityArticleContent$DisplayNewsArticle pArticle, int pPlatform) {
		this.article = pArticle;
		this.pPlatform = pPlatform;
	}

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
