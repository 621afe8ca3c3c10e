/*
 * Back handling for the column order screen: it compares the adapter's current list with the
 * activity's starting list and tells the caller through returnResult whether the order changed.
 */
package cc.vreader.client.ui;

import cc.vreader.client.model.NewsColumn;

import java.util.List;

/**
 * On Back: when "my" columns differ from what the screen opened with, saves the new order in the
 * background; either way returns the list to ActivityMain.
 */
class ColumnOrderChangeChecker implements Runnable {

    final ActivityColumnOrder activity;

    ColumnOrderChangeChecker(ActivityColumnOrder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<NewsColumn> newList = activity.myAdapter.getItemList();
        // isSameList decides whether the list changed, so an unchanged order skips the save.
        if (ActivityColumnOrder.isSameList(activity.myColumns, newList)) {
            activity.returnResult(false);
        } else {
            // The save starts before returnResult, and 0 is passed along as the loading time.
            activity.saveColumnsAsync(newList, 0);
            activity.returnResult(true);
        }
    }
}
