/*
 * Caches the views of one list row that has three image-and-title slots with stretch-ratio images,
 * a container, a summary and a time. It also holds a second set of title, hit, digg, editor, index
 * and divider views, plus three more stretch images and their container. The fields are
 * package-private, so only code in this package reads and writes them.
 */
package cc.vreader.client.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.vreader.client.view.ImageViewViewAutoStretchRatio;

/**
 * @ClassName: ViewHolderLinearTripleMeta
 */
class ViewHolderLinearTripleMeta {
	ImageView image;
	LinearLayout container;
	TextView title;
	ImageViewViewAutoStretchRatio stretchImage;
	ImageView image2;
	TextView title2;
	ImageViewViewAutoStretchRatio stretchImage2;
	ImageView image3;
	TextView title3;
	ImageViewViewAutoStretchRatio stretchImage3;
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
	LinearLayout imageContainer;
	ImageViewViewAutoStretchRatio imageFirst;
	ImageViewViewAutoStretchRatio imageSecond;
	ImageViewViewAutoStretchRatio imageThird;
}
