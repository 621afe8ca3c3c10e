package cc.vreader.client.ui.fragment;

import android.view.View;

/**
 * Hides the tip and resets tipShown so the tip can appear again.
 */
class HideUpdateTipRunnable implements Runnable {

    final UpdateNewsNumRunnable parent;

    HideUpdateTipRunnable(UpdateNewsNumRunnable parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        if(parent.newsList.tipLayout != null){
            parent.newsList.tipLayout.setVisibility(View.GONE);
            parent.newsList.tipShown = false;
        }
    }
}
