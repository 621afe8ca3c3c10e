package cc.vreader.client.ui.fragment;

/**
 * Hides the tip (8 is View.GONE) and resets tipShown so the tip can appear again.
 */
class HideUpdateTipRunnable implements Runnable {

    final UpdateNewsNumRunnable parent;

    HideUpdateTipRunnable(UpdateNewsNumRunnable updatenewsnumrunnable){
        parent = updatenewsnumrunnable;
    }

    @Override
    public void run() {
        if(parent.newsList.tipLayout != null){
            parent.newsList.tipLayout.setVisibility(8);
            parent.newsList.tipShown = false;
        }
    }
}
