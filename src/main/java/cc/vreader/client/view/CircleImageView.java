/*
 * Thin subclass of the library's circular image view. Its only change is that setting the int
 * alpha also sets the view's alpha.
 */
package cc.vreader.client.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像，由 de.hdodenhof.circleimageview.CircleImageView 绘制（属性 border_width、border_color）
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The library draws the picture with its own shader paint, which ignores the drawable's alpha;
	 * the view's alpha dims it as well (the night mode sets 100 of 255).
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setAlpha(int alpha) {
		super.setAlpha(alpha);
		// The float overload is a different method, so this does not recurse. 100 becomes 100/255
		// ≈ 0.39, and 255 becomes 1.0.
		setAlpha(alpha / 255f);
	}
}
