/*
 * Shows the user's collected articles in a pinned-header list and lets several be removed at once.
 * onCreate loads the list through NewsArticleHelper. The delete menu item switches the list to
 * multiple choice and opens an ActionMode, toggleSelection adds or removes an article by list
 * position, and the mode's delete action calls deleteSelectedArticles. Deletion clears each
 * article's local collect flag and either sends a server cancel or queues a sync row, then reloads
 * the list. Ending the mode unchecks the rows, restores single choice and empties the selection.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.ActionMode;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterCollectNews;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SynCollectDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.library.pulltorefresh.PullToRefreshPinnedHeaderListView;

import com.loopj.android.http.RequestHandle;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectNewsManager extends BaseActivity implements ActionMode.Callback {

    /**
     * Request code matched in onActivityResult, where the returned article replaces the adapter
     * item at the returned section and position.
     */
    public static final int REQUESTCODE_ACTIVITY_COLLECT = 9;

    AdapterCollectNews adapter;
    public PullToRefreshPinnedHeaderListView mListView;
    List<NewsArticle> collectArticles;
    private Menu optionsMenu;
    protected ActionMode mActionMode;

    NewsArticleHelper newsArticleHelper;

    CollectNewsHelper collectNewsHelper;
    SynCollectDBHelper syncCollectDbHelper;
    NewsArticle currentArticle;
    /**
     * Selected articles keyed by list position; created lazily in toggleSelection and cleared when
     * the ActionMode ends.
     */
    SparseArray<NewsArticle> selectedArticles;

    /**
     * Handles of server cancel requests, kept until onDestroy so that any still running can be
     * cancelled there.
     */
    final List<RequestHandle> deleteRequests = new ArrayList<RequestHandle>();

    public View mProgresView;
    private View emptyView;


    @Override
    protected int getDayTheme() {
        return R.style.CollectManager;
    }

    @Override
    protected int getNightTheme() {
        return R.style.CollectManager_Night;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_news);

        ((NewsApplication) getApplication()).addActivity(ActivityCollectNewsManager.this);

        newsArticleHelper = new NewsArticleHelper(ActivityCollectNewsManager.this);

        collectNewsHelper = new CollectNewsHelper();
        syncCollectDbHelper = new SynCollectDBHelper();

        // This must run before loadCollectArticles, which uses mProgresView and emptyView. The adapter is
        // built while collectArticles is still null.
        initViews();
        loadCollectArticles();
    }

    /**
     * Loads page 1 of the collected list, where null is shown as the empty view. The progress view
     * is hidden on both paths, but an exception is only printed and leaves it showing.
     */
    private void loadCollectArticles() {
        try {
            collectArticles = newsArticleHelper.getCollectDataList(1);
            if (collectArticles == null) {
                mProgresView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                mProgresView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                refreshList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        mListView = (PullToRefreshPinnedHeaderListView) findViewById(R.id.lv_article);
        mProgresView = findViewById(R.id.progress);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        adapter = new AdapterCollectNews(this, collectArticles);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new CollectNewsItemClickListener(this));
        mListView.setOnItemLongClickListener(new CollectNewsItemLongClickListener(this));
    }

    /**
     * With a list, the adapter gets the new data. With null, the adapter is cleared, the empty
     * view is shown and the delete item is hidden. That path needs optionsMenu from
     * onCreateOptionsMenu with the edit menu inflated; the call from loadCollectArticles only ever
     * takes the non-null path.
     */
    private void refreshList() {
        if (collectArticles != null) {
            adapter.refrenshRead(collectArticles);
        } else {
            adapter.ClearDataFromNewsList();
            emptyView.setVisibility(View.VISIBLE);
            MenuItem item = optionsMenu.findItem(R.id.menu_delete_collect);
            item.setVisible(false);
        }
    }

    /**
     * Flips one position and returns whether it is now selected. For example, selecting positions
     * 2 and 5 and then 2 again leaves only 5, and the title shows 1. mActionMode must be active,
     * so this only works while a selection is in progress.
     */
    final boolean toggleSelection(int position, NewsArticle newsFeed) {
        boolean returnValue;

        if (selectedArticles == null) {
            selectedArticles = new SparseArray<NewsArticle>();
        }

        if (selectedArticles.get(position) != null) {
            selectedArticles.delete(position);
            returnValue = false;
        } else {
            selectedArticles.put(position, newsFeed);
            returnValue = true;
        }
        this.mActionMode.setTitle(this.getResources().getString(R.string.collect_news_selected, selectedArticles.size()));
        return returnValue;
    }

    private void deleteSelectedArticles() {
        // An exception stops the loop where it occurs; articles already handled stay changed, and
        // the list is still reloaded below.
        try {
            // Logged in and online, each article gets a server cancel request and its local flag
            // is cleared. deleteRequests keeps every handle. Offline or logged out, the
            // local flag is cleared and a sync row marked 0 is queued.
            if (UserInfoDBHelper.isLogined()) {
                currentArticle = null;
                for (int i = 0; i < selectedArticles.size(); i++) {
                    int key = selectedArticles.keyAt(i);
                    MLog.i("deleCollectNews_key:logined:1:", key + "");
                    currentArticle = selectedArticles.get(key);
                    if (currentArticle != null) {
                        if (DeviceInfoUtils.checkNet()) {
                            // The local flag is cleared at once, without waiting for the server
                            // reply, and the handle is stored for onDestroy.
                            deleteRequests.add(collectNewsHelper.postCancleCollectNews(this, String.valueOf(currentArticle.getArticle_id()), new CollectNewsRequestCallback(this)));
                            newsArticleHelper.updateIsCollect(currentArticle.getArticle_id(), 0, currentArticle);
                        } else {
                            newsArticleHelper.updateIsCollect(currentArticle.getArticle_id(), 0, currentArticle);
                            syncCollectDbHelper.insert(currentArticle.getArticle_id(), currentArticle.getTitle(), 0);
                        }
                    }

                }
            } else {
                currentArticle = null;
                for (int i = 0; i < selectedArticles.size(); i++) {
                    int key = selectedArticles.keyAt(i);
                    MLog.i("deleCollectNews_key:no_login:0:", key + "");
                    currentArticle = selectedArticles.get(key);
                    if (currentArticle != null) {
                        newsArticleHelper.updateIsCollect(currentArticle.getArticle_id(), 0, currentArticle);
                        MLog.i("deleCollectNews_key:no_login:0:", "id:" + currentArticle.getArticle_id() + "title:" + currentArticle.getTitle());
                        syncCollectDbHelper.insert(currentArticle.getArticle_id(), currentArticle.getTitle(), 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reloads from the database instead of editing the list in place, so the list reflects
        // every cleared flag; a null result takes refreshList's empty path.
        collectArticles = newsArticleHelper.getCollectDataList(1);

        if (adapter != null) {
            // Unchecks every adapter position, so no check marks are left on rows that now hold
            // other articles.
            for (int i = 0; i < adapter.getCount(); i++) {
                mListView.getRefreshableView().setItemChecked(i, false);
            }
        }
        refreshList();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUESTCODE_ACTIVITY_COLLECT:
            // Without data or without an article extra the list stays as it is; a missing section
            // or position defaults to 0.
            if(data != null) {
                NewsArticle article = (NewsArticle) data.getParcelableExtra("newsarticle");
                int section = data.getIntExtra("section", 0);
                int position = data.getIntExtra("position", 0);
                if (article != null) {
                    adapter.replaceDataItem(section, position, article);
                }
            }
            break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing: onPageStart here pairs with onPageEnd in onPause under the same
        // simple class name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_delete_collect:
                // Selection starts only from single-choice mode, so pressing the item again while
                // selecting does nothing; the title starts at a count of 0.
                if (mListView.getRefreshableView().getChoiceMode() == AbsListView.CHOICE_MODE_SINGLE) {
                    mListView.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

                    if (this.mActionMode == null) {
                        this.mActionMode = this.startSupportActionMode(this);
                        this.mActionMode.setTitle(this.getResources().getString(R.string.collect_news_selected, 0));
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        // The edit menu, which holds the delete item, is inflated only when a list was loaded;
        // with nothing collected no menu is shown.
        if (collectArticles != null) {
            getMenuInflater().inflate(R.menu.menu_collect_news_edit, menu);
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collect_news_del, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete_collect:
                deleteSelectedArticles();
                break;
        }
        // The mode is finished after any action item, which runs onDestroyActionMode and resets
        // the selection.
        mode.finish();
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells ActionMode that nothing in its menu changed.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

        // Unchecks only the positions present in the checked-items array.
        if (this.adapter != null) {
            SparseBooleanArray checkedPositions = this.mListView.getRefreshableView().getCheckedItemPositions();

            for (int i = 0; i < checkedPositions.size(); i++) {
                int checkedPosition = checkedPositions.keyAt(i);
                this.mListView.getRefreshableView().setItemChecked(checkedPosition, false);
            }
        }

        // Only the mode this activity started is reset; single choice is restored so the delete
        // item can start a new selection.
        if (this.mListView != null && mode == this.mActionMode) {
            this.mActionMode = null;

            this.mListView.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

            if (selectedArticles != null) {
                selectedArticles.clear();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every delete request started.
        for (RequestHandle request : deleteRequests) {
            // Passing true lets a request that is already running be interrupted.
            request.cancel(true);
        }
    }

}
