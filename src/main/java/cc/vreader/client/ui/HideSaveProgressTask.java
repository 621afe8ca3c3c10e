/*
 * Runnable that undoes ShowSaveProgressTask, hiding the photo screen's progress bar and
 * re-enabling its save button once a save ends.
 */
package cc.vreader.client.ui;

import android.view.View;

/**
 * 隐藏保存进度，保存按钮恢复可用
 */
class HideSaveProgressTask implements Runnable {
    final ActivityPhotoViews activity;

    HideSaveProgressTask(ActivityPhotoViews activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        activity.saveButton.setEnabled(true);
    }
}
