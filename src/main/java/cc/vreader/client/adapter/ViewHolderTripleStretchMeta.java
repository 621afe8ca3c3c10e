/*
 * Caches the views of one list row that has three image-and-title pairs, a stretch-ratio image, a
 * summary and a time. It also holds extra title, hit, digg, editor and index views, hit and digg
 * icons, and a divider.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderTripleStretchMeta
 */
class ViewHolderTripleStretchMeta {
	ImageView image;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	ImageView image2;
	TextView title2;
	ImageView image3;
	TextView title3;
	TextView summary;
	TextView time;
	// Read and written by AdapterNewsListShow.
	TextView titleView;
	TextView hitsView;
	ImageView hitsIcon;
	TextView diggView;
	TextView editorView;
	ImageView diggIcon;
	TextView indexView;
	ImageView dividerView;
}
