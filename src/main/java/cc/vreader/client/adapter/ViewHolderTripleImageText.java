/*
 * Caches the views of one list row that has three image-and-title pairs and a summary.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @ClassName: ViewHolderTripleImageText
 */
class ViewHolderTripleImageText {
	ImageView image;
	TextView title;
	ImageView image2;
	TextView title2;
	ImageView image3;
	TextView title3;
	TextView summary;
}
