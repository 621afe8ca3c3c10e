/*
 * Handles the end of a column's flight in ActivityColumnOrder, and shares the activity's
 * itemClickLocked flag, its two grids and their adapters. ColumnMoveTask starts the flight. The
 * lock is set when the animation starts, so no tap can begin a second move until the end handler
 * has run.
 */
package cc.vreader.client.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

/**
 * Locks clicks on both grids while a column flies; at the end removes the snapshot and its layer,
 * shows the column in its new grid and unlocks. grid is the grid the column left.
 */
class ColumnAnimationListener implements Animation.AnimationListener {

    final ActivityColumnOrder activity;
    final ViewGroup moveViewGroup;
    final View moveView;
    final GridView grid;

    ColumnAnimationListener(ActivityColumnOrder activity, ViewGroup moveViewGroup, View moveView, GridView grid) {
        this.activity = activity;
        this.moveViewGroup = moveViewGroup;
        this.moveView = moveView;
        this.grid = grid;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.itemClickLocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The snapshot comes out of its layer first, then the layer comes out of its own parent,
        // so no overlay stays over the grids.
        moveViewGroup.removeView(moveView);
        if (moveViewGroup.getParent() instanceof ViewGroup) {
            ((ViewGroup) moveViewGroup.getParent()).removeView(moveViewGroup);
        }
        // Leaving myGrid means the column landed in the "more" grid, so that adapter reveals its
        // hidden cell. Both adapters refresh because both grids changed.
        if (grid == activity.myGrid) {
            activity.moreAdapter.setVisible(true);
            activity.moreAdapter.notifyDataSetChanged();
            activity.myAdapter.notifyDataSetChanged();
        } else {
            activity.myAdapter.setVisible(true);
            activity.myAdapter.notifyDataSetChanged();
            activity.moreAdapter.notifyDataSetChanged();
        }
        activity.itemClickLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
