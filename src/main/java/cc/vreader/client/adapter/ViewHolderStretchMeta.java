package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * Caches the image, title, stretch-ratio image, summary and time views of one list row.
 */
class ViewHolderStretchMeta {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	TextView summary;
	TextView time;
}
