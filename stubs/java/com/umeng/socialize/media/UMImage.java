/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: an image attached to a share. It keeps the image URL it was made from, or null
 * when it was made from a Bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

	private final String imageUrl;

	public UMImage(Context context, String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.imageUrl = null;
	}

	/** The URL given to the constructor, or null for a Bitmap image. */
	public String getImageUrl() {
		return imageUrl;
	}
}
