package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @ClassName: ViewHolderImageLabel
 */
class ViewHolderImageLabel {
	/**
	 * Holds one item's image, title and a separate label view.
	 */
	ImageView image;
	TextView title;
	TextView label;
	// Read and written by AdapterNewsListShow.
	TextView dateView;
	TextView dayView;
	ImageView dividerView;
}
