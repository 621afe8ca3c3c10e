package cc.vreader.client.ui.fragment;

class CompleteRefreshRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    CompleteRefreshRunnable(FragmentMainNewsList fragmentmainnewslist){
        newsList = fragmentmainnewslist;
    }

    @Override
    public void run() {
        // Skipped while the list view is null.
        if(newsList.mListView != null){
            newsList.mListView.onRefreshComplete();
        }
    }
}
