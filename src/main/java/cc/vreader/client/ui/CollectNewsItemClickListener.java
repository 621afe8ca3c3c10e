/*
 * Handles taps in ActivityCollectNewsManager's favourites list. It reads the article from the
 * activity's sectioned adapter and checks the activity's action mode field. Taps on headers,
 * sections and footers do nothing.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.library.pulltorefresh.PullToRefreshPinnedHeaderListView;

/**
 * While selecting (action mode), a tap toggles the row; otherwise it opens the article from the
 * favourites (START_FROM Favorite) for a result, so the row can be updated on return.
 */
class CollectNewsItemClickListener extends PullToRefreshPinnedHeaderListView.OnItemClickListener {

    final ActivityCollectNewsManager activity;

    CollectNewsItemClickListener(ActivityCollectNewsManager activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
        // Section and position address the row within its section, not within the flat list. A
        // missing item ends the tap with nothing done.
        NewsArticle newsArticle = (NewsArticle) activity.adapter.getItem(section, position);
        if (newsArticle == null) {
            return;
        }
        if (activity.mActionMode != null) {
            // In multiple choice the list has already flipped the row's check; the selection
            // follows it. The key is the article's flat index, the same as a long press uses.
            activity.toggleSelection((int) activity.adapter.getItemId(section, position), newsArticle);
            return;
        }
        Intent intent = new Intent(activity, ActivityArticleContent.class);
        // The row's section and position go to the article screen together with the article
        // itself.
        intent.putExtra("section", section);
        intent.putExtra("position", position);
        intent.putExtra("newsarticle", newsArticle);
        // The start source is sent as its numeric code, not as the enum value.
        intent.putExtra("START_FROM", ActivityArticleContent.StartFrom.Favorite.getCode());
        activity.startActivityForResult(intent, ActivityCollectNewsManager.REQUESTCODE_ACTIVITY_COLLECT);
    }

    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {

    }

    @Override
    public void onFooterClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
