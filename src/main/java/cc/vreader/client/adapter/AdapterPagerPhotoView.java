/*
 * Shows one FragmentPhotoView page per image URL, with 1-based page numbers as titles. setItemList
 * copies the given list into a new ArrayList and turns null into an empty list, so getCount never
 * reads a null list. POSITION_NONE makes each setItemList call rebuild all pages.
 */
package cc.vreader.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.vreader.client.ui.fragment.FragmentPhotoView;

import java.util.ArrayList;
import java.util.List;

public class AdapterPagerPhotoView extends FragmentStatePagerAdapter {
    /**
     * 数据源
     **/
    private List<String> photoUrls;

    public AdapterPagerPhotoView(FragmentManager fragmentManager) {
        this(fragmentManager, null);
    }

    public AdapterPagerPhotoView(FragmentManager fragmentManager, List<String> photoUrls) {
        super(fragmentManager);
        setItemList(photoUrls);
    }

    @Override
    public int getCount() {
        return this.photoUrls.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page 0 is titled "1", page 4 is titled "5".
        return String.valueOf(position + 1);
    }

    @Override
    public Fragment getItem(int i) {
        return FragmentPhotoView.newInstance(photoUrls.get(i));
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 改变数据源
     **/
    public void setItemList(List<String> photoUrls) {
        if (photoUrls == null)
            this.photoUrls = new ArrayList<String>();
        else
            this.photoUrls = new ArrayList<String>(photoUrls);
        notifyDataSetChanged();
    }

    public List<String> getItemList() {
        // Returns the adapter's own copy, not the list that was passed to setItemList.
        return this.photoUrls;
    }
}
