/*
 * Fills the feedback screen from a list query. On code 1 it gives the list to the adapter, scrolls
 * to the end and stores the highest message id. Any other answer shows a toast.
 */
package cc.vreader.client.ui;

import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.logic.FeedbackHelper;
import cc.vreader.client.model.FeedbackMessage;

import java.util.List;

/**
 * Shows the whole conversation and marks its newest message as seen, so the reply check only
 * tells of later replies.
 */
class FeedbackListCallback implements FeedbackHelper.GetFeedback {

    final ActivityFeedback activity;

    FeedbackListCallback(ActivityFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg, List<FeedbackMessage> list) {
        // The answer can arrive after the screen has closed, and then nothing is touched.
        if (activity.isFinishing()) {
            return;
        }
        if (code == 1 && list != null) {
            activity.feedbackAdapter.setMessages(list);
            activity.scrollToLast();
            // The stored id is the starting point, so the saved value never goes down; for
            // example, a stored 40 with ids 12 and 35 keeps 40.
            long lastId = FeedbackHelper.getLastSeenId();
            for (FeedbackMessage message : list) {
                lastId = Math.max(lastId, message.getId());
            }
            FeedbackHelper.saveLastSeenId(lastId);
        } else {
            // Any other code shows the server's msg as it came.
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.net_err_desc, Toast.LENGTH_SHORT).show();
        }
    }
}
