/*
 * Pages the two comment tabs: each PagerMyComments supplies a tab title and the type passed to
 * FragmentMyComments.newInstance. getItem builds a fresh fragment whenever the pager asks for one,
 * while getFragment reads the superclass's private mFragments list through reflection to reach the
 * fragment already at a position.
 */
package cc.vreader.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.vreader.client.model.PagerMyComments;
import cc.vreader.client.ui.fragment.FragmentMyComments;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterMyCommentsPager
 * @Description: 我的评论、回复我的两个标签页
 */
public class AdapterMyCommentsPager extends FragmentStatePagerAdapter {

	private List<PagerMyComments> pagers;

	public AdapterMyCommentsPager(FragmentManager fm, List<PagerMyComments> pagers) {
		super(fm);
		this.pagers = pagers;
	}

	// 通过反射读取父类缓存的 Fragment
	public Fragment getFragment(int position) {
		Fragment fragment = null;
		try {
			// Same reflective read as AdapterNewsMainPager: null for a page not instantiated or
			// a position outside the list.
			Field field = FragmentStatePagerAdapter.class.getDeclaredField("mFragments");
			field.setAccessible(true);
			ArrayList<Fragment> mFragments = (ArrayList<Fragment>) field.get(this);
			// Any reflective failure, such as a missing field or a wrong cast, is printed and
			// yields null.
			if (mFragments.size() > position && position >= 0) {
				fragment = mFragments.get(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fragment;
	}

	@Override
	public Fragment getItem(int position) {
		return FragmentMyComments.newInstance(pagers.get(position).getType());
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pagers.get(position).getTitle();
	}

	@Override
	public int getCount() {
		// A null pager list counts as no pages.
		return pagers == null ? 0 : pagers.size();
	}
}
