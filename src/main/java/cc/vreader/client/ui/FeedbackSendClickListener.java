/*
 * Send button handler of the feedback screen: it only checks the text and starts the request, and
 * FeedbackSendCallback updates the screen.
 */
package cc.vreader.client.ui;

import android.view.View;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.logic.FeedbackHelper;

/**
 * Send: an empty (or blank) text only shows its toast; otherwise the text goes to the server.
 */
class FeedbackSendClickListener implements View.OnClickListener {

    final ActivityFeedback activity;

    FeedbackSendClickListener(ActivityFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // trim() runs before both the empty check and the send, so "  hi " is sent as "hi".
        String content = activity.feedbackEdit.getText().toString().trim();
        if (content.length() == 0) {
            Toast.makeText(activity, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        FeedbackHelper.sendFeedback(content, new FeedbackSendCallback(activity));
    }
}
