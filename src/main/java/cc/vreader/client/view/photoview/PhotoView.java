/*
 * Adds no behavior of its own; it only passes the inflation constructor through to the library's
 * PhotoView.
 */
package cc.vreader.client.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可缩放的大图控件，缩放手势由uk.co.senab.photoview.PhotoView完成
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
