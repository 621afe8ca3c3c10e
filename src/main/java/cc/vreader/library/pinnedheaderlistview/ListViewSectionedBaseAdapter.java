/*
 * Flattens sections into one ListView list, where each section takes one header row followed by
 * its items. The BaseAdapter methods turn a flat position into a section and a position within it,
 * then call the subclass's per-section methods. A position within the section of -1 marks a header
 * row.
 */
package cc.vreader.library.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 分组列表适配器：每个分组先是一行标题，然后是该分组的条目。
 * 子类按(分组, 分组内位置)提供数据，这里把它们映射成ListView用的平铺位置。
 */
public abstract class ListViewSectionedBaseAdapter extends BaseAdapter {

	public abstract Object getItem(int section, int position);

	public abstract long getItemId(int section, int position);

	public abstract int getSectionCount();

	public abstract int getCountForSection(int section);

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	public int getItemViewType(int section, int position) {
		return 0;
	}

	public int getItemViewTypeCount() {
		return 1;
	}

	public int getSectionHeaderViewType(int section) {
		return 0;
	}

	public int getSectionHeaderViewTypeCount() {
		return 1;
	}

	@Override
	public int getCount() {
		int count = 0;
		int sectionCount = getSectionCount();
		for (int i = 0; i < sectionCount; i++) {
			// An empty section still counts one row for its header.
			count += getCountForSection(i) + 1;//标题行 + 条目
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		int section = getSectionForPosition(position);
		int inSection = getPositionInSectionForPosition(position);
		// Header rows have no item, so this returns null here and the id below is -1.
		return inSection < 0 ? null : getItem(section, inSection);
	}

	@Override
	public long getItemId(int position) {
		int section = getSectionForPosition(position);
		int inSection = getPositionInSectionForPosition(position);
		return inSection < 0 ? -1 : getItemId(section, inSection);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int section = getSectionForPosition(position);
		int inSection = getPositionInSectionForPosition(position);
		if (inSection < 0) {
			return getSectionHeaderView(section, convertView, parent);
		}
		return getItemView(section, inSection, convertView, parent);
	}

	@Override
	public int getItemViewType(int position) {
		int section = getSectionForPosition(position);
		int inSection = getPositionInSectionForPosition(position);
		// With 2 item types and header type 0, a header reports type 2, so header and item views
		// never share a recycled convertView.
		if (inSection < 0) {
			// 标题的类型排在条目类型之后
			return getItemViewTypeCount() + getSectionHeaderViewType(section);
		}
		return getItemViewType(section, inSection);
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns: item types first, then header types
		// after them.
		return getItemViewTypeCount() + getSectionHeaderViewTypeCount();
	}

	/**
	 * 平铺位置是否为分组标题行
	 */
	public boolean isSectionHeader(int position) {
		return getPositionInSectionForPosition(position) < 0;
	}

	/**
	 * 平铺位置所在的分组，超出范围时返回-1
	 */
	public int getSectionForPosition(int position) {
		int start = 0;
		int sectionCount = getSectionCount();
		// Every call walks the sections from the start, so each lookup costs one pass over the
		// sections.
		for (int i = 0; i < sectionCount; i++) {
			// For example, counts 2 and 3 give rows 0–2 to section 0 and rows 3–6 to section 1, so
			// position 4 is in section 1.
			int end = start + getCountForSection(i) + 1;
			if (position >= start && position < end) {
				return i;
			}
			start = end;
		}
		return -1;
	}

	/**
	 * 平铺位置在分组内的位置，标题行或超出范围时返回-1
	 */
	public int getPositionInSectionForPosition(int position) {
		int start = 0;
		int sectionCount = getSectionCount();
		for (int i = 0; i < sectionCount; i++) {
			int end = start + getCountForSection(i) + 1;
			if (position >= start && position < end) {
				// Subtracting one skips the header row: position 4 gives 4 - 3 - 1 = 0, the first
				// item, while position 3 gives -1, the header.
				return position - start - 1;
			}
			start = end;
		}
		return -1;
	}
}
