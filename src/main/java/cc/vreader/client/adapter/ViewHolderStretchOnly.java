/*
 * Caches the image, title and stretch-ratio image views of one list row, plus an extra title view
 * and a divider view.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderStretchOnly
 */
class ViewHolderStretchOnly {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	// Read and written by AdapterNewsListShow.
	TextView titleView;
	ImageView dividerView;
}
