/*
 * Runnable that ends the news list's pull-to-refresh animation, and does nothing once the list
 * view reference is null.
 */
package cc.vreader.client.ui.fragment;

class CompleteRefreshRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    CompleteRefreshRunnable(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void run() {
        if(newsList.mListView != null){
            newsList.mListView.onRefreshComplete();
        }
    }
}
