package cc.vreader.client.ui;

import cc.vreader.client.logic.CollectNewsHelper;

class ActivityArticleContent$9 implements CollectNewsHelper.CollectNews {
	final ActivityArticleContent activity;

	ActivityArticleContent$9(ActivityArticleContent pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void onCollectResult(int pStatusCode, String pErrorDes) {
	}
}
