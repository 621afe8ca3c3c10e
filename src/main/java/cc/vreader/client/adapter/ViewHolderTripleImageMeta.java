/*
 * Caches the views of one list row that has three image-and-title pairs, a summary and a time. It
 * also holds extra title, hit, digg, editor and index views and a divider.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @ClassName: ViewHolderTripleImageMeta
 */
class ViewHolderTripleImageMeta {
	ImageView image;
	TextView title;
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
