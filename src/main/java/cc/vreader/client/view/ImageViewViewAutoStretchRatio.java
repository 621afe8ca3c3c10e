/*
 * Measures itself as wide as the layout allows, and as tall as that width times the picture's
 * height-to-width ratio.
 */
package cc.vreader.client.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度由布局决定，高度按图片宽高比拉伸；没有图片尺寸时按16:9
 */
public class ImageViewViewAutoStretchRatio extends ImageView {

	/** 默认高宽比 */
	private static final float DEFAULT_RATIO = 9f / 16f;

	public ImageViewViewAutoStretchRatio(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Under UNSPECIFIED the spec's size carries no limit, so the width the superclass measured
		// is used instead.
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
				? getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);

		float ratio = DEFAULT_RATIO;
		Drawable drawable = getDrawable();
		// Color drawables report -1 for their size, so they fall back to 9/16, the same as having
		// no picture.
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
		}
		// For example, 1080 wide with a 400x300 picture gives 1080 × 0.75 = 810. With the 16:9
		// default it gives 607.5, rounded to 608. The height spec is ignored.
		setMeasuredDimension(width, Math.round(width * ratio));
	}
}
