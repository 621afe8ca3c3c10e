/*
 * Caches the image, title and caption views of one list row.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolderImageCaption {
	ImageView image;
	TextView title;
	TextView caption;
}
