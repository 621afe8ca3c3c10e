/*
 * Runnable counterpart of HideSaveProgressTask: it shows the progress bar and disables the save
 * button while an image is being saved.
 */
package cc.vreader.client.ui;

import android.view.View;

/**
 * 显示保存进度，保存中不能再点保存
 */
class ShowSaveProgressTask implements Runnable {
    final ActivityPhotoViews activity;

    ShowSaveProgressTask(ActivityPhotoViews activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.saveButton.setEnabled(false);
    }
}
