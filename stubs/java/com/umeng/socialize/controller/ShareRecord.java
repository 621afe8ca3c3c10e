/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: one share made through postShare, as kept in UMServiceFactory.SHARED so the
 * app's effect can be read back. imageUrl is null for an image made from a Bitmap, or for none.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareRecord {

	public final SHARE_MEDIA platform;
	public final String title;
	public final String text;
	public final String targetUrl;
	public final String imageUrl;

	ShareRecord(SHARE_MEDIA platform, String title, String text, String targetUrl, String imageUrl) {
		this.platform = platform;
		this.title = title;
		this.text = text;
		this.targetUrl = targetUrl;
		this.imageUrl = imageUrl;
	}

	@Override
	public String toString() {
		return platform + " title=" + title + " text=" + text + " targetUrl=" + targetUrl + " imageUrl=" + imageUrl;
	}
}
