/*
 * Scroll listener that only calls the fragment's loadMore; the fragment itself drops repeated
 * calls while loading or once there is nothing more.
 */
package cc.vreader.client.ui.fragment;

import android.widget.AbsListView;

/**
 * Asks for the next older page once the last row comes into view.
 */
class MyCommentsScrollListener implements AbsListView.OnScrollListener {

    final FragmentMyComments fragment;

    MyCommentsScrollListener(FragmentMyComments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 15, 5 visible and 20 in total gives 15+5 >= 20, so the last row is on
        // screen; an empty list never triggers.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            fragment.loadMore();
        }
    }
}
