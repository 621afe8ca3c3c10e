/*
 * Handles the server's answer to one sent message and expects the stored message as the first
 * element of the list.
 */
package cc.vreader.client.ui;

import android.text.TextUtils;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.logic.FeedbackHelper;
import cc.vreader.client.model.FeedbackMessage;

import java.util.List;

/**
 * A stored message joins the conversation and the text field is emptied; a refusal shows the
 * server's message, a failure the network error, and the text stays for another try.
 */
class FeedbackSendCallback implements FeedbackHelper.GetFeedback {

    final ActivityFeedback activity;

    FeedbackSendCallback(ActivityFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String msg, List<FeedbackMessage> list) {
        if (activity.isFinishing()) {
            return;
        }
        // An empty list counts as a refusal even with code 1, because there is no message to add.
        if (code == 1 && list != null && !list.isEmpty()) {
            activity.feedbackAdapter.addMessage(list.get(0));
            // The text is cleared only after success, so a failed send keeps what the user typed.
            activity.feedbackEdit.setText("");
            activity.scrollToLast();
        } else {
            // An empty server msg falls back to the network error text, so the toast is never
            // blank.
            Toast.makeText(activity, TextUtils.isEmpty(msg) ? activity.getString(R.string.net_err_desc) : msg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.net_err_desc, Toast.LENGTH_SHORT).show();
        }
    }
}
