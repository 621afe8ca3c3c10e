/*
 * Shows articles held back in newsArticles once loadPending is set, then clears both so the same
 * list is not shown twice. In local-load mode it then checks whether a refresh is due. A null or
 * empty list, or no pending flag, leaves everything untouched.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.logic.NewsArticleHelper;

class PendingNewsRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    PendingNewsRunnable(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void run() {
        try{
            if(newsList.newsArticles != null && newsList.newsArticles.size() != 0 && newsList.loadPending){
                newsList.updateNewsList(newsList.newsArticles);
                newsList.newsArticles = null;
                newsList.loadPending = false;
                if(newsList.mode == NewsArticleHelper.LOAD_LOCAL){
                    // Only a first load checks whether a refresh is due.
                    newsList.refreshIfStale();
                }
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }
    }
}
