/*
 * Starts or extends the multiple selection in the favourites manager when an article is
 * long-pressed. It shares mActionMode, mListView and toggleSelection with
 * ActivityCollectNewsManager and with the tap listener, and the activity itself serves as the
 * action mode callback.
 */
package cc.vreader.client.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import cc.vreader.client.R;
import cc.vreader.client.model.NewsArticle;

/**
 * A long press on an article starts selecting (multiple choice and the action mode, titled with
 * the count) if it has not started, then toggles the pressed row. Section headers are ignored.
 */
class CollectNewsItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ActivityCollectNewsManager activity;

    CollectNewsItemLongClickListener(ActivityCollectNewsManager activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        NewsArticle newsArticle = (NewsArticle) parent.getItemAtPosition(position);
        // A null item returns false and leaves the press unconsumed.
        if (newsArticle == null) {
            return false;
        }
        ListView listView = activity.mListView.getRefreshableView();
        // The action mode must exist before toggleSelection, which sets its title.
        if (activity.mActionMode == null) {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            activity.mActionMode = activity.startSupportActionMode(activity);
            activity.mActionMode.setTitle(activity.getResources().getString(R.string.collect_news_selected, 0));
        }
        // id is the article's flat index and serves as the selection key. The row's check is set
        // to what toggleSelection reports, so the list and the selection stay in step.
        boolean selected = activity.toggleSelection((int) id, newsArticle);
        listView.setItemChecked(position, selected);
        // Returning true consumes the press, so no tap follows the long press.
        return true;
    }
}
