/*
 * Uses the news list's mListView and activity without null checks, so both must still be set when
 * this runs.
 */
package cc.vreader.client.ui.fragment;

import android.widget.Toast;

/**
 * Ends the pull-to-refresh indicator and shows a toast.
 */
class RefreshFailedRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    RefreshFailedRunnable(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void run() {
        newsList.mListView.onRefreshComplete();
        Toast.makeText(newsList.activity, 2131427451, Toast.LENGTH_SHORT).show();
    }
}
