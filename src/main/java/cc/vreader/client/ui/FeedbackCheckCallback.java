/*
 * Callback for a feedback query. The helper calls onSuccess with a result code and the message
 * list. The callback counts the reply messages and, when there is at least one, builds a
 * notification whose tap opens ActivityFeedback.
 */
package cc.vreader.client.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import cc.vreader.client.R;
import cc.vreader.client.logic.FeedbackHelper;
import cc.vreader.client.model.FeedbackMessage;

import java.util.List;

/**
 * Posts a notification that opens the feedback screen when the developers have replied since the
 * conversation was last seen; no reply or a failure does nothing.
 */
class FeedbackCheckCallback implements FeedbackHelper.GetFeedback {

    final Context context;

    FeedbackCheckCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(int code, String msg, List<FeedbackMessage> list) {
        // Only code 1 with a list is looked at; any other answer is treated like no reply.
        if (code != 1 || list == null) {
            return;
        }
        int replies = 0;
        for (FeedbackMessage message : list) {
            // Only TYPE_REPLY messages count, so the user's own messages never raise a
            // notification.
            if (message.getType() == FeedbackMessage.TYPE_REPLY) {
                replies++;
            }
        }
        if (replies == 0) {
            return;
        }
        Intent intent = new Intent(context, ActivityFeedback.class);
        // The context need not be an activity, so the screen it opens is started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across checks and
        // refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed NOTIFICATION_ID makes a later check replace an earlier notification rather
        // than add another, and auto cancel removes it when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon)
                .setTicker(context.getString(R.string.new_feedback_noti_ticker))
                .setContentTitle(context.getString(R.string.feedback))
                .setContentText(context.getString(R.string.new_feedback_noti_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(ActivityFeedback.NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onFailure(int statusCode) {
    }
}
