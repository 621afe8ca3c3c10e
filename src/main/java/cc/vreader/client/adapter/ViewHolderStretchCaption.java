/*
 * Caches the views of one list row that has an image, a stretch-ratio image, a title, a summary
 * and a time, plus extra title, label, time and divider views.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderStretchCaption
 */
class ViewHolderStretchCaption {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	TextView summary;
	TextView time;
	// Read and written by AdapterNewsListShow.
	TextView titleView;
	TextView labelView;
	TextView timeView;
	ImageView dividerView;
}
