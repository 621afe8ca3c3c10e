package cc.vreader.client.ui.fragment;

import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

import java.util.List;

class RefreshNewsArticleCallback implements NewsArticleHelper.GetNewsArticleList {

    final FragmentMainNewsList newsList;

    RefreshNewsArticleCallback(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onSuccess(int fetchLocation, int code, String msg, List<NewsArticle> newsArticleList, long lastTime) {
        if(newsArticleList != null){
            // lastTime 0 means a fresh first page. When it holds articles, the adapter is cleared
            // and oldestShowTime is read from the last element.
            if(lastTime == 0L && !newsArticleList.isEmpty()){
                if(newsList.mAdapterNewsList != null)
                    newsList.mAdapterNewsList.ClearDataFromNewsList();
                newsList.oldestShowTime = newsArticleList.get(newsArticleList.size() - 1).getShow_time();
            }
            if(newsList.autoRefreshed){
                // For an auto refresh, the list is updated only while the activity is set.
                if(newsList.activity != null)
                    newsList.updateNewsList(newsArticleList);
            }else
                newsList.updateNewsList(newsArticleList);
        }else{
            newsList.mListView.onRefreshComplete();
            MLog.i("FragmentMainNewsList:refresh:", ">>code:" + code + ">>msg:" + msg);
        }
        // autoRefreshed is reset and the update tip is scheduled after every success, even when
        // the list is null.
        if(newsList.autoRefreshed)
            newsList.autoRefreshed = false;
        newsList.scheduleUpdateTip();
    }

    @Override
    public void onFailure(int badRequest) {
        newsList.stopLoadingDelayed();
    }
}
