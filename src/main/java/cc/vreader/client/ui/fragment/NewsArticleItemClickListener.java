/*
 * Click listener for the pinned-header news list. Only item clicks do anything. The tapped article
 * is sent to the article screen, which is started for a result, and the click is reported for
 * tracking. Header, section and footer clicks are ignored.
 */
package cc.vreader.client.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.library.pulltorefresh.PullToRefreshPinnedHeaderListView;

class NewsArticleItemClickListener extends PullToRefreshPinnedHeaderListView.OnItemClickListener {

    final FragmentMainNewsList newsList;

    NewsArticleItemClickListener(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onHeaderClick(AdapterView<?> adapterview, View view, int position, long id) {
        
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int section, int position, long id) {
        // The adapter looks up the article by section and position. A null article starts no
        // screen and instead stops the loading state after a delay.
        NewsArticle newsArticle = (NewsArticle)newsList.mAdapterNewsList.getItem(section, position);
        if(newsArticle != null){
            Intent intent = new Intent(newsList.activity, ActivityArticleContent.class);
            intent.putExtra("section", section);
            intent.putExtra("position", position);
            intent.putExtra("newsarticle", newsArticle);
            intent.putExtra("START_FROM", cc.vreader.client.ui.ActivityArticleContent.StartFrom.MainPage.getCode());
            // The activity, not this fragment, starts the screen, so the result goes to the
            // activity's onActivityResult under REQUESTCODE_FRAGMENT_NEWSLIST.
            newsList.activity.startActivityForResult(intent, ActivityMain.REQUESTCODE_FRAGMENT_NEWSLIST);
            // The report carries the column id, the article's type and id, and the adapter's item
            // id for this cell narrowed to int.
            newsList.reportListTrack(newsList.mCid, newsArticle.getArticle_type(), newsArticle.getArticle_id(), (int)newsList.mAdapterNewsList.getItemId(section, position));
        }else{
            newsList.stopLoadingDelayed();
        }
    }

    @Override
    public void onSectionClick(AdapterView<?> adapterview, View view, int section, long id) {
        
    }

    @Override
    public void onFooterClick(AdapterView<?> adapterview, View view, int position, long id) {
        
    }
}
