package cc.vreader.library.pinnedheaderlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 滚动时把当前分组的标题固定绘制在列表顶部。
 * 适配器不是ListViewSectionedBaseAdapter时就是普通ListView。
 */
public class PinnedHeaderListView extends ListView {

	/** 分组适配器，不是分组适配器时为null */
	private ListViewSectionedBaseAdapter mSectionedAdapter;
	private View mPinnedView;
	private int mPinnedSection = -1;
	private int mPinnedType = -1;

	// 数据变了，下次绘制时重新取标题
	private final DataSetObserver mDataObserver = new DataSetObserver() {

		@Override
		public void onChanged() {
			mPinnedSection = -1;
		}

		@Override
		public void onInvalidated() {
			mPinnedSection = -1;
		}
	};

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mSectionedAdapter != null) {
			mSectionedAdapter.unregisterDataSetObserver(mDataObserver);
		}
		ListAdapter unwrapped = adapter;
		if (unwrapped instanceof HeaderViewListAdapter) {
			unwrapped = ((HeaderViewListAdapter) unwrapped).getWrappedAdapter();
		}
		mSectionedAdapter = unwrapped instanceof ListViewSectionedBaseAdapter
				? (ListViewSectionedBaseAdapter) unwrapped : null;
		if (mSectionedAdapter != null) {
			mSectionedAdapter.registerDataSetObserver(mDataObserver);
		}
		mPinnedView = null;
		mPinnedSection = -1;
		super.setAdapter(adapter);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			mPinnedSection = -1;//宽度变了要重新测量
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		ListViewSectionedBaseAdapter adapter = mSectionedAdapter;
		if (adapter == null || getChildCount() == 0) {
			return;
		}
		int first = getFirstVisiblePosition() - getHeaderViewsCount();
		if (first < 0 || first >= adapter.getCount()) {
			return;//列表头或列表尾在顶部时不固定
		}
		int section = adapter.getSectionForPosition(first);
		if (section < 0) {
			return;
		}

		if (mPinnedView == null || mPinnedSection != section) {
			// 类型相同才复用旧的标题View
			int type = adapter.getSectionHeaderViewType(section);
			View convertView = type == mPinnedType ? mPinnedView : null;
			mPinnedView = adapter.getSectionHeaderView(section, convertView, this);
			mPinnedSection = section;
			mPinnedType = type;
			if (mPinnedView == null) {
				return;
			}
			measurePinnedView();
		}

		// 下一个分组标题到达时把固定标题往上推
		int offset = 0;
		int next = first + 1;
		if (next < adapter.getCount() && adapter.isSectionHeader(next) && getChildCount() > 1) {
			int nextTop = getChildAt(1).getTop() - getPaddingTop();
			if (nextTop < mPinnedView.getHeight()) {
				offset = nextTop - mPinnedView.getHeight();
			}
		}

		canvas.save();
		canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
		mPinnedView.draw(canvas);
		canvas.restore();
	}

	private void measurePinnedView() {
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		ViewGroup.LayoutParams lp = mPinnedView.getLayoutParams();
		if (lp != null && lp.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		}
		mPinnedView.measure(widthSpec, heightSpec);
		mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
	}
}
