/*
 * Reads from the database how many new articles the current column has, shows a matching message
 * in the tip bar, and posts a HideUpdateTipRunnable to hide the bar two seconds later. Nothing
 * happens when the tip layout is null.
 */
package cc.vreader.client.ui.fragment;

import android.os.Handler;
import android.view.View;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.NewsArticleDBHelper;

class UpdateNewsNumRunnable implements Runnable {

    final FragmentMainNewsList newsList;

    UpdateNewsNumRunnable(FragmentMainNewsList newsList){
        this.newsList = newsList;
    }

    @Override
    public void run() {
        long updateNewsNums = NewsArticleDBHelper.getUpdateNewsNums(newsList.mCid);
        if(newsList.tipLayout != null){
            // A positive count is passed into a format string, so a count of 5 fills 5 into the
            // text. Zero and negative counts each show their own fixed string resource instead.
            if(updateNewsNums > 0L){
                newsList.ensureActivity();
                newsList.tipText.setText(NewsApplication.sAppContext.getResources().getString(2131427414, updateNewsNums));
                newsList.tipLayout.setVisibility(View.VISIBLE);
            }else if(updateNewsNums == 0L){
                newsList.ensureActivity();
                newsList.tipText.setText(2131427416);
                newsList.tipLayout.setVisibility(View.VISIBLE);
            }else{
                newsList.ensureActivity();
                newsList.tipText.setText(2131427426);
                newsList.tipLayout.setVisibility(View.VISIBLE);
            }
            // Hide the tip again after two seconds
            new Handler().postDelayed(new HideUpdateTipRunnable(this), 2000L);
        }
    }
}
