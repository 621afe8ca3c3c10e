/*
 * Backs the grid of subscribed columns in column management, one NewsColumn title per cell. The
 * caller's list is stored as is, so addItem and remove edit it directly, and getItemList returns a
 * copy. setVisible(false) together with addItem leaves the newly appended last cell blank while a
 * column is still moving into it.
 */
package cc.vreader.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.model.NewsColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterMyCategoriesDrag
 * @Description: 栏目管理“我的栏目”：前两个栏目固定，不能移出
 */
public class AdapterMyCategoriesDrag extends BaseAdapter {

	private Context context;
	private List<NewsColumn> columnList;
	/** false while a column flies to the last cell: that cell is laid out but not drawn */
	private boolean isVisible = true;

	public AdapterMyCategoriesDrag(Context context, List<NewsColumn> columnList) {
		this.context = context;
		this.columnList = columnList == null ? new ArrayList<NewsColumn>() : columnList;
	}

	@Override
	public int getCount() {
		return columnList.size();
	}

	@Override
	public NewsColumn getItem(int position) {
		return columnList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, parent, false);
		}
		TextView _title = (TextView) convertView.findViewById(R.id.drag_item_textview);
		_title.setText(columnList.get(position).getNewsColumnTitle());
		// The first two columns stay put: they are shown disabled.
		_title.setEnabled(position > 1);
		// With isVisible false only index size-1 is hidden: for 8 columns, cell 7. setVisible
		// itself does not redraw.
		convertView.setVisibility(!isVisible && position == columnList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	/**
	 * 添加到末尾
	 */
	public void addItem(NewsColumn column) {
		columnList.add(column);
		notifyDataSetChanged();
	}

	public void remove(int position) {
		// Positions 0 and 1 are not checked here; callers must keep the two fixed columns in
		// place.
		columnList.remove(position);
		notifyDataSetChanged();
	}

	public List<NewsColumn> getItemList() {
		return new ArrayList<NewsColumn>(columnList);
	}
}
