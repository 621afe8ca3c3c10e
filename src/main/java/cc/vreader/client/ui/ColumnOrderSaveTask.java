/*
 * Writes one row per column into the column order table with a single running counter. The "my"
 * columns take orders 0 to n-1, and the "more" columns go on from n, so the two lists never share
 * an order value.
 */
package cc.vreader.client.ui;

import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.util.MLog;

import java.util.List;

/**
 * Saves the column order off the UI thread: the given columns in their order with status 1, the
 * columns of the "more" grid after them with status 0. Takes everything it needs when made,
 * because the activity drops its adapters and DB helper in onDestroy.
 */
class ColumnOrderSaveTask implements Runnable {

    final List<NewsColumn> myColumns;
    final List<NewsColumn> moreColumns;
    final int loadingTime;
    /**
     * Created with the task rather than borrowed from the activity, so run() can still work after
     * the screen has gone.
     */
    final ColumnOrderDBHelper columnOrderDBHelper = new ColumnOrderDBHelper();

    ColumnOrderSaveTask(ActivityColumnOrder activity, List<NewsColumn> newsColumns, int loadingTime) {
        this.myColumns = newsColumns;
        // The "more" list is read on the thread that builds the task. For example, 3 my columns
        // and 2 more columns give orders 0, 1 and 2 with status 1, then 3 and 4 with status 0.
        this.moreColumns = activity.moreAdapter.getItemList();
        this.loadingTime = loadingTime;
    }

    @Override
    public void run() {
        MLog.i(ColumnOrderSaveTask.class.getSimpleName(), "save " + myColumns.size() + " columns, loadingTime " + loadingTime);
        int order = 0;
        for (NewsColumn column : myColumns) {
            save(column, order++, 1);
        }
        for (NewsColumn column : moreColumns) {
            save(column, order++, 0);
        }
    }

    // Insert updates the row of an existing column_id; its sources stay.
    private void save(NewsColumn column, int order, int status) {
        // A new NewsColumn copies the id, type, title, logo and offline flag, so the caller's
        // objects keep their old order and status.
        columnOrderDBHelper.Insert(new NewsColumn(column.getNewsColumnId(), column.getNewsColumnType(),
                column.getNewsColumnTitle(), column.getNewsColumnLogo(), order, status, column.getNewsColumnIsOffline()));
    }
}
