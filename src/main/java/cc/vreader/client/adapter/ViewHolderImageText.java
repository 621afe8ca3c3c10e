/*
 * Caches the image, title and summary views of one list row.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @ClassName: ViewHolderImageText
 */
class ViewHolderImageText {
	ImageView image;
	TextView title;
	TextView summary;
}
