/*
 * Shows one swipeable page per news column, as a FragmentStatePagerAdapter over the given column
 * list. Columns of type 0 get a FragmentMainNewsList page and use their column title as the tab
 * title. getItemPosition always answers POSITION_NONE, so notifyDataSetChanged rebuilds every
 * page. getFragment lets callers reach a page fragment the superclass already holds, without
 * creating a new one.
 */
package cc.vreader.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.ui.fragment.FragmentMainNewsList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterNewsMainPager
 * @Description: 新闻主页
 */
public class AdapterNewsMainPager extends FragmentStatePagerAdapter {

	/**
	 * 新闻栏目列表
	 **/
	private List<NewsColumn> columns;
	
	public AdapterNewsMainPager(FragmentManager fm, List<NewsColumn> columns) {
		super(fm);
		this.columns = columns;
	}
	
	// 通过反射读取父类缓存的 Fragment
	public Fragment getFragment(int position) {
		Fragment fragment = null;
		try {
			Field field = FragmentStatePagerAdapter.class.getDeclaredField("mFragments");
			field.setAccessible(true);
			ArrayList<Fragment> mFragments = (ArrayList<Fragment>) field.get(this);
			// The superclass list only holds slots for pages it has built so far, so it can be
			// shorter than getCount. An index outside it gives null, as does a slot that has not
			// been filled.
			if (mFragments.size() > position && position >= 0) {
				fragment = mFragments.get(position);			
			}	
		} catch (Exception e) {
			// If the field cannot be found or read, the error is printed and null is returned.
			e.printStackTrace();
		}

		return fragment;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		NewsColumn column = columns.get(position);
		if (column.getNewsColumnType() == 0) {
			fragment = FragmentMainNewsList.newInstance(
					position,
					0,
					column.getNewsColumnId(), 
					0, 
					false, 
					column.getNewsColumnType());
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;
		NewsColumn column = columns.get(position);
		if (column.getNewsColumnType() == 0) {
			title = column.getNewsColumnTitle();
		}
		// A null or empty title, or a column of another type, gives an empty tab title.
		return TextUtils.isEmpty(title) ? "" : title;
	}

	@Override
	public int getCount() {
		// A null column list gives zero pages.
		return columns == null ? 0 : columns.size();
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
}
