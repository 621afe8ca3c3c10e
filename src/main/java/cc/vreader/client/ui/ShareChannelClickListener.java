/*
 * Share panel handler: for every channel it passes the chosen channel's media and the current
 * article's title, id and images to UMShareUtil.WXShare.
 */
package cc.vreader.client.ui;

import cc.vreader.client.util.share.SharePopupWindow;
import cc.vreader.client.util.share.UMShareUtil;

/**
 * 分享面板中选中的平台：分享当前文章
 */
class ShareChannelClickListener implements SharePopupWindow.OnItemClickListener {
	final ActivityArticleContent activity;

	ShareChannelClickListener(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void OnItemClick(SharePopupWindow.ModelShareChannel channel) {
		UMShareUtil.WXShare(activity, channel.getMedia(), activity.newsArticle.getTitle(),
				activity.newsArticle.getArticle_id(), activity.newsArticle.getImgs());
	}
}
