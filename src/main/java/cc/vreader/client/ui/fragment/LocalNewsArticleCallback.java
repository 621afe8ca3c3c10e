/*
 * Callback for a local article fetch. With code 4360, a non-null list is only stored in
 * newsArticles. Any other code sends the list to updateNewsList at once. A null list is logged,
 * and a failure stops the loading state after a delay.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

import java.util.List;

class LocalNewsArticleCallback implements NewsArticleHelper.GetNewsArticleList {

    final FragmentMainNewsList newsList;

    LocalNewsArticleCallback(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onSuccess(int fetchLocation, int code, String msg, List<NewsArticle> newsArticleList, long lastTime) {
        // A list stored here is shown later by PendingNewsRunnable, which displays newsArticles
        // once loadPending is true.
        if(code == 4360){
            if(newsArticleList != null)
                newsList.newsArticles = newsArticleList;
            else
                MLog.i("FragmentMainNewsList:local:", ">>code:" + code + ">>msg:" + msg);
        }else{
            if(newsArticleList != null)
                newsList.updateNewsList(newsArticleList);
            else
                MLog.i("FragmentMainNewsList:local:new:", ">>code:" + code + ">>msg:" + msg);
            // The top column never schedules the update tip.
            if(newsList.mCid != ColumnHelper.COLUMN_TOP_ID)
                newsList.scheduleUpdateTip();
        }
    }

    @Override
    public void onFailure(int badRequest) {
        newsList.stopLoadingDelayed();
    }
}
