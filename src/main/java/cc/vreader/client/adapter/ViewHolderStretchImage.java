/*
 * Caches the plain image, title and stretch-ratio image views of one list row.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderStretchImage
 */
class ViewHolderStretchImage {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
}
