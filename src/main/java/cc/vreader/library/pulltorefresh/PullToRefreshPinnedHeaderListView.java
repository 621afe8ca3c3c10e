package cc.vreader.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import cc.vreader.library.pinnedheaderlistview.ListViewSectionedBaseAdapter;
import cc.vreader.library.pinnedheaderlistview.PinnedHeaderListView;

/**
 * 可下拉刷新的分组标题列表
 */
public class PullToRefreshPinnedHeaderListView extends PullToRefreshBase<PinnedHeaderListView> {

	/**
	 * 把列表点击位置拆成：列表头、列表尾、分组标题、分组内条目
	 */
	public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
			int headerCount = parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0;
			if (rawPosition < headerCount) {
				onHeaderClick(parent, view, rawPosition, id);
				return;
			}

			Adapter adapter = parent.getAdapter();
			if (adapter instanceof HeaderViewListAdapter) {
				adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
			}
			int position = rawPosition - headerCount;
			int count = adapter == null ? 0 : adapter.getCount();
			if (position >= count) {
				onFooterClick(parent, view, position - count, id);//列表尾中的位置
				return;
			}

			if (adapter instanceof ListViewSectionedBaseAdapter) {
				ListViewSectionedBaseAdapter sectioned = (ListViewSectionedBaseAdapter) adapter;
				int section = sectioned.getSectionForPosition(position);
				if (sectioned.isSectionHeader(position)) {
					onSectionClick(parent, view, section, id);
				} else {
					onItemClick(parent, view, section, sectioned.getPositionInSectionForPosition(position), id);
				}
			} else {
				// 非分组适配器当作只有一个分组
				onItemClick(parent, view, 0, position, id);
			}
		}

		public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

		public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);

		public abstract void onHeaderClick(AdapterView<?> parent, View view, int position, long id);

		public abstract void onFooterClick(AdapterView<?> parent, View view, int position, long id);
	}

	private OnLastItemVisibleListener mOnLastItemVisibleListener;
	private boolean mLastItemVisible;

	public PullToRefreshPinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// 最后一项从不可见变为可见时回调一次
				boolean visible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
				if (visible && !mLastItemVisible && mOnLastItemVisibleListener != null) {
					mOnLastItemVisibleListener.onLastItemVisible();
				}
				mLastItemVisible = visible;
			}
		});
	}

	@Override
	protected PinnedHeaderListView createRefreshableView(Context context, AttributeSet attrs) {
		PinnedHeaderListView listView = new PinnedHeaderListView(context, attrs);
		// 列表属性（分隔线等）取自XML，但id、可见性、内边距和背景属于外层
		listView.setId(android.R.id.list);
		listView.setVisibility(View.VISIBLE);
		listView.setPadding(0, 0, 0, 0);
		listView.setBackground(null);
		return listView;
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		mOnLastItemVisibleListener = listener;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		getRefreshableView().setOnItemLongClickListener(listener);
	}
}
