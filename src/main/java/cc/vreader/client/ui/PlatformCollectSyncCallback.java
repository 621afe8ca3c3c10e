/*
 * Logs the outcome of the favourites merge after a platform sign-in as status:description.
 */
package cc.vreader.client.ui;

import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.util.MLog;

/**
 * Result of merging the local favourites at sign-in. The page has finished by then, so the result
 * is only logged.
 */
class PlatformCollectSyncCallback implements CollectNewsHelper.CollectNews {

    final ActivityUserLoginPlatfrom activity;

    PlatformCollectSyncCallback(ActivityUserLoginPlatfrom activity) {
        this.activity = activity;
    }

    @Override
    public void onCollectResult(int statusCode, String errorDes) {
        // A null description is written as ok, for example "200:ok"; the user sees nothing.
        MLog.i("synCollectNews:", statusCode + ":" + (errorDes == null ? "ok" : errorDes));
    }
}
