/*
 * Starts loading the next older page when the last list item becomes visible, unless the footer
 * text already shows a loading label.
 */
package cc.vreader.client.ui.fragment;

class LoadMoreListener implements cc.vreader.library.pulltorefresh.PullToRefreshBase.OnLastItemVisibleListener {

    final FragmentMainNewsList newsList;

    LoadMoreListener(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onLastItemVisible() {
        if(!FragmentMainNewsList.isLoadingText(newsList.mGetMoreTextView.getText().toString())){
            newsList.mIsNext = true;
            newsList.loadOlderPage();
        }
    }
}
