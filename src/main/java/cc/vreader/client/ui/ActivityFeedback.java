/*
 * Shows the feedback conversation in a list backed by AdapterFeedback, and sends new messages
 * through FeedbackSendClickListener. On creation it clears the new-reply notification and asks
 * FeedbackHelper for the thread from id 0, handing the result to FeedbackListCallback. The static
 * checkFeedback works without this screen: it asks only for messages after the last seen id and
 * gives them to FeedbackCheckCallback. That callback is built with the application context, so it
 * does not hold the caller's activity. Page start and end are reported to the analytics agent in
 * onResume and onPause.
 */
package cc.vreader.client.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterFeedback;
import cc.vreader.client.logic.FeedbackHelper;
import cc.vreader.client.util.DeviceInfoUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 意见反馈：与开发者的对话，开发者的回复在左，用户的消息在右
 */
public class ActivityFeedback extends BaseActivity {

    /**
     * NotificationManager.cancel removes only a notification posted under this same id, so the id
     * used to post the new-reply notification must match it.
     */
    static final int NOTIFICATION_ID = 0x0fb;

    ListView feedbackList;
    EditText feedbackEdit;
    Button sendButton;
    AdapterFeedback feedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle(R.string.feedback);

        feedbackList = (ListView) findViewById(R.id.feedback_list);
        feedbackEdit = (EditText) findViewById(R.id.feedback_edit);
        sendButton = (Button) findViewById(R.id.feedback_send);
        feedbackAdapter = new AdapterFeedback(this);
        feedbackList.setAdapter(feedbackAdapter);
        sendButton.setOnClickListener(new FeedbackSendClickListener(this));

        // Opening the conversation answers the new-reply notification.
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        FeedbackHelper.getFeedback(0, new FeedbackListCallback(this));
    }

    /**
     * 后台检查有没有看过之后的新回复，有则发通知，点击打开反馈页面；没有网络时不检查
     */
    public static void checkFeedback(Context context) {
        if (!DeviceInfoUtils.checkNet()) {
            return;
        }
        // The whole thread is not fetched here, only what is newer than the stored last seen id.
        FeedbackHelper.getFeedback(FeedbackHelper.getLastSeenId(), new FeedbackCheckCallback(context.getApplicationContext()));
    }

    final void scrollToLast() {
        // The last row is count minus one: with 5 messages, row 4 is selected.
        feedbackList.setSelection(feedbackAdapter.getCount() - 1);
    }

    @Override
    protected int getDayTheme() {
        return R.style.Theme_FeedbackDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_FeedbackNight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
