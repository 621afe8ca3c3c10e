/*
 * Horizontal tab row bound to a ViewPager. setViewPager builds one TextView per page title,
 * tapping a tab switches pages, and a colored bar under the current tab follows the pager's
 * scroll. PageListener records the position and fractional offset from pager events, scrolls the
 * strip to keep that tab centered, repaints, and forwards each event to an optional outside
 * listener. Styling setters apply to existing tabs and to tabs made later.
 */
package cc.vreader.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标题栏：每页一个标签，选中标签下画一条指示线，可横向滚动
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * 点击标签的回调
	 */
	public interface OnClickListener {
		/**
		 * Called with the tapped index, after the pager has been asked to switch to that page.
		 */
		void onClick(int index);
	}

	private final LinearLayout mTabsContainer;
	/**
	 * A single instance, so it can be detached from the previous pager before another one is
	 * bound.
	 */
	private final PageListener mPageListener = new PageListener();
	private final Paint mIndicatorPaint = new Paint();
	private final int mIndicatorHeight;
	private final int mTabPadding;

	private ViewPager mPager;
	private ViewPager.OnPageChangeListener mDelegatePageListener;
	private OnClickListener mTabClickListener;

	/**
	 * The page whose tab the bar starts at, together with mCurrentOffset, the 0..1 share of the
	 * way to the next tab. PageListener writes both, and dispatchDraw reads them.
	 */
	private int mCurrentPosition;
	private float mCurrentOffset;
	private int mIndicatorColor = 0xFF666666;
	private int mTabBackgroundResId;
	private Typeface mTypeface;
	private int mTypefaceStyle = Typeface.NORMAL;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);

		float density = getResources().getDisplayMetrics().density;
		// Rounded to the nearest pixel; at density 2.75, 3 dp is 8.25 + 0.5, which truncates to 8.
		mIndicatorHeight = (int) (3 * density + 0.5f);
		mTabPadding = (int) (12 * density + 0.5f);

		mTabsContainer = new LinearLayout(context);
		mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 绑定ViewPager，按页标题重建标签
	 */
	public void setViewPager(ViewPager pager) {
		if (mPager != null) {
			// Without this, the old pager would keep moving the bar.
			mPager.removeOnPageChangeListener(mPageListener);
		}
		mPager = pager;
		pager.addOnPageChangeListener(mPageListener);

		mTabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// No adapter means no tabs. Titles are read only here, so a changed adapter needs another
		// setViewPager call.
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			addTab(i, adapter.getPageTitle(i));
		}
		mCurrentPosition = pager.getCurrentItem();
		mCurrentOffset = 0;
		updateSelectedTab(mCurrentPosition);
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mDelegatePageListener = listener;
	}

	public void setOnClickListener(OnClickListener listener) {
		mTabClickListener = listener;
	}

	public void setIndicatorColor(int indicatorColor) {
		mIndicatorColor = indicatorColor;
		invalidate();
	}

	public void setIndicatorColorResource(int colorResId) {
		setIndicatorColor(ContextCompat.getColor(getContext(), colorResId));
	}

	/**
	 * 每个标签的背景（已有和以后的标签）
	 */
	public void setTabBackground(int resId) {
		mTabBackgroundResId = resId;
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			mTabsContainer.getChildAt(i).setBackgroundResource(resId);
		}
	}

	public void setTypeface(Typeface typeface, int style) {
		mTypeface = typeface;
		mTypefaceStyle = style;
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			((TextView) mTabsContainer.getChildAt(i)).setTypeface(typeface, style);
		}
	}

	private void addTab(final int index, CharSequence title) {
		TextView tab = new TextView(getContext());
		tab.setText(title == null ? "" : title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setPadding(mTabPadding, 0, mTabPadding, 0);
		tab.setTypeface(mTypeface, mTypefaceStyle);
		// 0 means no background was set, so the TextView keeps its default.
		if (mTabBackgroundResId != 0) {
			tab.setBackgroundResource(mTabBackgroundResId);
		}
		tab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pager switch is requested before the outside callback runs.
				if (mPager != null) {
					mPager.setCurrentItem(index);
				}
				if (mTabClickListener != null) {
					mTabClickListener.onClick(index);
				}
			}
		});
		mTabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void updateSelectedTab(int selected) {
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			// The selected state lets a state-list background or text color mark the current tab.
			mTabsContainer.getChildAt(i).setSelected(i == selected);
		}
	}

	/**
	 * 把标签滚到可见区域中间
	 */
	private void scrollToTab(int position, float offset) {
		View tab = mTabsContainer.getChildAt(position);
		if (tab == null) {
			return;
		}
		// The target point moves across the tab as offset grows, and subtracting half the leftover
		// width centers it. For example, a tab at left 300, 100 wide, offset 0.5, in a 400-wide
		// strip gives x 350 and scroll 200. HorizontalScrollView clamps values past either end.
		int x = tab.getLeft() + (int) (offset * tab.getWidth());
		scrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn after the children so the bar lies on top of the tab backgrounds.
		super.dispatchDraw(canvas);

		View tab = mTabsContainer.getChildAt(mCurrentPosition);
		if (tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		// 翻页过程中指示线在两个标签之间移动
		View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
		if (mCurrentOffset > 0f && next != null) {
			// Linear blend: halfway (0.5) from a tab spanning 0–100 to one spanning 100–180 gives
			// 50–140.
			left += (next.getLeft() - left) * mCurrentOffset;
			right += (next.getRight() - right) * mCurrentOffset;
		}
		// Tab edges are relative to the container, so adding its left edge gives this view's
		// content coordinates, which the canvas already scrolls.
		int offsetX = mTabsContainer.getLeft();
		mIndicatorPaint.setColor(mIndicatorColor);
		canvas.drawRect(offsetX + left, getHeight() - mIndicatorHeight, offsetX + right, getHeight(), mIndicatorPaint);
	}

	/**
	 * 监听ViewPager，移动指示线并转发给外部监听
	 */
	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// position is the left page of the two on screen, so the bar always moves toward
			// position + 1.
			mCurrentPosition = position;
			mCurrentOffset = positionOffset;
			scrollToTab(position, positionOffset);
			invalidate();
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// 没有翻页动画时（如未布局）直接跳到该标签
			if (mCurrentOffset == 0f) {
				mCurrentPosition = position;
				scrollToTab(position, 0f);
				invalidate();
			}
			// The highlight moves as soon as a page is chosen, before the scroll settles.
			updateSelectedTab(position);
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// At rest, the pager's current item decides the tab, and resetting the offset puts the
			// bar exactly under one tab.
			if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
				mCurrentPosition = mPager.getCurrentItem();
				mCurrentOffset = 0f;
				scrollToTab(mCurrentPosition, 0f);
				invalidate();
			}
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrollStateChanged(state);
			}
		}
	}
}
