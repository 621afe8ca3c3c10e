/*
 * Runs after resume and checks whether a refresh is due, but only while the fragment is visible to
 * the user and refreshChecked is still false.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.util.MLog;

class ResumeRefreshRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    ResumeRefreshRunnable(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void run() {
        if(newsList.getUserVisibleHint()){
            MLog.i("onResume:", " getUserVisibleHint == true");
            if(!newsList.refreshChecked){
                newsList.refreshIfStale();
                MLog.i("onResume:", " getUserVisibleHint == true and isAutoOrPromptRefreshing");
            }
        }
    }
}
