/*
 * Caches the views of one list row that has three image-and-title pairs, a stretch-ratio image for
 * the first slot, and a summary.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderTripleStretch
 */
class ViewHolderTripleStretch {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	ImageView image2;
	TextView title2;
	ImageView image3;
	TextView title3;
	TextView summary;
}
