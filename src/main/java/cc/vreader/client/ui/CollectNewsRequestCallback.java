/*
 * Implements CollectNewsHelper.GetCollectNews for ActivityCollectNewsManager. A body of "error" is
 * treated like a failed request, so both paths show the same toast on the manager screen.
 */
package cc.vreader.client.ui;

import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.util.MLog;

/**
 * Answer to a server cancel from the favourites manager. The list has already been reloaded from
 * the local flags, so a success is only logged; "error" or a network failure shows the try-again
 * toast.
 */
class CollectNewsRequestCallback implements CollectNewsHelper.GetCollectNews {

    final ActivityCollectNewsManager activity;

    CollectNewsRequestCallback(ActivityCollectNewsManager activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String isCollectJson) {
        // statusCode is never read, and any body other than the exact string "error" counts as
        // success.
        if (!isCollectJson.equals("error")) {
            MLog.i("postCancleCollectNews:", isCollectJson);
        } else {
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, R.string.collect_news_try_again, Toast.LENGTH_SHORT).show();
    }
}
