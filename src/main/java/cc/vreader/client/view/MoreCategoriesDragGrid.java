/*
 * GridView that measures to the full height of its content, so every row shows inside a scrolling
 * page.
 */
package cc.vreader.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 栏目管理“更多栏目”网格：在滚动页面中显示全部行
 */
public class MoreCategoriesDragGrid extends GridView {

	public MoreCategoriesDragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * MAX_VALUE >> 2 fits in the spec's 30 size bits and leaves the top two bits free for the
	 * AT_MOST mode.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// As tall as all its rows; the page around it scrolls.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
