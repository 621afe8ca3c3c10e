/*
 * Callback for an older-page fetch. A non-null list records its size in pageCount and goes to
 * updateNewsList, while a null list is logged.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

import java.util.List;

class MoreNewsArticleCallback implements NewsArticleHelper.GetNewsArticleList {

    final FragmentMainNewsList newsList;

    MoreNewsArticleCallback(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void onSuccess(int fetchLocation, int code, String msg, List<NewsArticle> newsArticleList, long lastTime) {
        if(newsArticleList != null){
            // pageCount reflects only the latest page, so an empty list sets it to 0, the same as
            // a null list.
            newsList.pageCount = newsArticleList.size();
            newsList.updateNewsList(newsArticleList);
        }else{
            MLog.i("FragmentMainNewsList:more:", ">>code:" + code + ">>msg:" + msg);
            // A null list and a failure both set things back through updateFooter(false). A
            // null list also sets pageCount to 0.
            newsList.pageCount = 0;
            newsList.updateFooter(false);
        }
    }

    @Override
    public void onFailure(int badRequest) {
        // A failure leaves pageCount unchanged, unlike the null-list path, and stops loading
        // before the footer is reset.
        newsList.stopLoadingDelayed();
        newsList.updateFooter(false);
    }
}
