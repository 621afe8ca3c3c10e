/*
 * On a pull-to-refresh, stamps the header's last-updated label with the current time and then
 * loads the newer page.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.library.pinnedheaderlistview.PinnedHeaderListView;
import cc.vreader.library.pulltorefresh.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class NewsListRefreshListener implements cc.vreader.library.pulltorefresh.PullToRefreshBase.OnRefreshListener<PinnedHeaderListView> {

    final FragmentMainNewsList newsList;

    NewsListRefreshListener(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onRefresh(PullToRefreshBase<PinnedHeaderListView> refreshView) {
        // The pattern gives month, day, hours and minutes on a 24-hour clock in the device locale.
        // The string resource serves as a format with that time as its only argument.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String updateTime = dateFormat.format(new Date());
        newsList.ensureActivity();
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(String.format(NewsApplication.sAppContext.getResources().getString(2131427412), updateTime));
        newsList.loadNewerPage();
    }
}
