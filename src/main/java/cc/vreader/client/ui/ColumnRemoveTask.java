/*
 * Works across both grids of the column order activity. It finds the target cell on screen from
 * the "more" grid's visible children, hands the start and end points to startFlyAnimation, and
 * then drops the entry from the "my" adapter.
 */
package cc.vreader.client.ui;

import android.view.View;
import android.widget.ImageView;

import cc.vreader.client.model.NewsColumn;

/**
 * Runs once the "more" grid has laid out its new, still hidden last cell: flies the snapshot of
 * the tapped column to that cell and takes the column out of the "my" grid.
 */
class ColumnRemoveTask implements Runnable {

    final ActivityColumnOrder activity;
    final ImageView iv;
    final int[] startLocation;
    final NewsColumn channel;
    final int position;

    ColumnRemoveTask(ActivityColumnOrder activity, ImageView iv, int[] startLocation, NewsColumn channel, int position) {
        this.activity = activity;
        this.iv = iv;
        this.startLocation = startLocation;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            int[] endLocation = new int[2];
            // getChildAt takes an index among the visible children, so the last visible position
            // minus the first gives the last laid-out child; for example, positions 4 to 9 on
            // screen give child 5.
            View lastItem = activity.moreGrid.getChildAt(activity.moreGrid.getLastVisiblePosition()
                    - activity.moreGrid.getFirstVisiblePosition());
            if (lastItem != null) {
                lastItem.getLocationInWindow(endLocation);
                // Both ends are window coordinates, and myGrid goes along with the snapshot and
                // the column.
                activity.startFlyAnimation(iv, startLocation, endLocation, channel, activity.myGrid);
            } else {
                // No cell to fly to: the column just shows up there.
                activity.moreAdapter.setVisible(true);
                activity.moreAdapter.notifyDataSetChanged();
            }
            // The removal happens in both branches, using the position captured when the column
            // was tapped.
            activity.myAdapter.remove(position);
        } catch (Exception e) {
            // The screen is gone.
            e.printStackTrace();
        }
    }
}
