/*
 * Drives the feedback screen in Robolectric against a stub server and checks four things: sent
 * messages reach the server, replies appear on the other side under a date row, the reply check
 * posts a notification only for an unseen reply, and it asks nothing when offline. Each test first
 * sets a fresh random ANDROID_ID, so the stub keeps a separate conversation per test and request
 * counts can be filtered by that id. startApp runs the launch screen into the main screen,
 * openFeedback then taps the drawer row, and rowOf and side read the resulting list adapter.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.logic.FeedbackHelper;
import cc.vreader.client.model.FeedbackMessage;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.ui.ActivityFeedback;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.util.date.DateUtil;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.DrawerApi;

/** The feedback conversation and the reply check. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Started once for the class; tests keep apart through their own device id rather than a reset
     * of server data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock so delayed work posted by the activities runs without real
     * waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The device id this test wrote into Settings.Secure; server conversations and request queries
     * are matched against it.
     */
    private String xaid;

    /** Each test is another device, so the server holds a conversation of its own for it. */
    @Before
    public void newDevice() {
        // %016x pads a random long to 16 hex digits, for example 0x1f becomes 000000000000001f, so
        // two tests practically never share a conversation.
        xaid = String.format("%016x", new Random().nextLong());
        // Written before any activity is built, so the app reads this id from its first request
        // on.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, xaid);
    }

    private static ActivityMain startApp() {
        ((NewsApplication) app()).mSP.edit().putBoolean("left_slider_drawer_learned", true).commit();
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // Looper time of 2100 ms lets the launch screen start the main screen; the started intent
        // is read only afterwards.
        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        // A short idle lets the work the main screen posts at creation run before callers inspect
        // it.
        idleFor(100);
        return main;
    }

    /** The main screen, then the drawer's feedback row. */
    private static ActivityFeedback openFeedback() {
        ActivityMain main = startApp();
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        // Scans every drawer row by title rather than a fixed index; if no row is titled 意见反馈,
        // nothing starts and the intent read below is null.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("意见反馈".equals(((SliderMenu) menu.getAdapter().getItem(i)).getTitle())) {
                shadowOf(menu).performItemClick(i);
            }
        }
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityFeedback.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent, so the screen gets whatever extras the drawer passed.
        return Robolectric.buildActivity(ActivityFeedback.class, open).setup().get();
    }

    private static ListAdapter rows(ActivityFeedback feedback) {
        return ((ListView) feedback.findViewById(R.id.feedback_list)).getAdapter();
    }

    /** The row of the message with this text, or -1. */
    private static int rowOf(ActivityFeedback feedback, String text) {
        // Row 0 is the tip string and date rows are strings too, so the instanceof check skips
        // them; a found message is therefore always above 0, which is why tests treat > 0 as
        // present.
        ListAdapter rows = rows(feedback);
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItem(i);
            if (row instanceof FeedbackMessage && text.equals(((FeedbackMessage) row).getContent())) {
                return i;
            }
        }
        return -1;
    }

    /** Where the row's bubble sits: Gravity.LEFT or Gravity.RIGHT. */
    private static int side(ActivityFeedback feedback, int row) {
        ListView list = (ListView) feedback.findViewById(R.id.feedback_list);
        // A fresh view is inflated (no convert view); masking with HORIZONTAL_GRAVITY_MASK drops
        // vertical bits, so RIGHT|CENTER_VERTICAL compares equal to Gravity.RIGHT.
        LinearLayout item = (LinearLayout) rows(feedback).getView(row, null, list);
        return item.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theDrawerOpensTheConversationAndAMessageIsSentToTheDevelopers() throws Exception {
        ActivityFeedback feedback = openFeedback();
        // Before any load, row 0 holds the fixed tip text rather than a FeedbackMessage.
        assertEquals(feedback.getString(R.string.feedback_tip), rows(feedback).getItem(0));
        // The main screen's reply check and the screen's own load.
        await(() -> requests("FeedbackList.ashx", "xaid=" + xaid) >= 2);
        // The send waits until both list loads for this id have reached the server and had time to
        // be applied.
        settle(300);

        EditText text = (EditText) feedback.findViewById(R.id.feedback_edit);
        text.setText("希望能增加离线阅读");
        feedback.findViewById(R.id.feedback_send).performClick();
        // The sent message counts as shown once it is in the adapter; the input must then be empty
        // and the bubble on the right, the user's side.
        await(() -> rowOf(feedback, "希望能增加离线阅读") > 0);
        assertEquals("", text.getText().toString());
        assertEquals(Gravity.RIGHT, side(feedback, rowOf(feedback, "希望能增加离线阅读")));

        // The server copy must be a single message with this content and type 0, the type a
        // user-sent message carries here.
        List<JSONObject> kept = DrawerApi.running().messages(xaid);
        assertEquals(1, kept.size());
        assertEquals("希望能增加离线阅读", kept.get(0).getString("content"));
        assertEquals(0, kept.get(0).getInt("type"));
    }

    @Test
    public void aReplyShowsOnTheOtherSideUnderItsDate() throws Exception {
        // The reply exists at the server before launch, so it arrives with the screen's first
        // load.
        DrawerApi.running().addReply(xaid, "感谢反馈，下个版本会加上");
        ActivityFeedback feedback = openFeedback();
        await(() -> rowOf(feedback, "感谢反馈，下个版本会加上") > 0);
        int row = rowOf(feedback, "感谢反馈，下个版本会加上");
        assertEquals(Gravity.LEFT, side(feedback, row));
        // The stored time is in seconds and is multiplied by 1000 for formatDate2; that formatted
        // date must be the row directly above the reply.
        String date = DateUtil.formatDate2(DrawerApi.running().messages(xaid).get(0).getLong("time") * 1000);
        assertEquals(date, rows(feedback).getItem(row - 1));
    }

    @Test
    public void anEmptyTextOnlyShowsItsToast() throws Exception {
        ActivityFeedback feedback = openFeedback();
        // Counts FeedbackPost.ashx requests from every device before the click, so any post at all
        // would change the number.
        int sent = requests("FeedbackPost.ashx");
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("   ");
        // Text of only spaces counts as empty: a toast appears, no post is made and nothing is
        // stored for this id.
        feedback.findViewById(R.id.feedback_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(sent, requests("FeedbackPost.ashx"));
        assertEquals(0, DrawerApi.running().messages(xaid).size());
    }

    @Test
    public void aNewReplyIsAnnouncedAtStartAndTheNoticeOpensTheConversation() throws Exception {
        // addReply returns the reply's id, which must later be recorded as the last seen id.
        long reply = DrawerApi.running().addReply(xaid, "问题已经修复");
        // Only the main screen starts, so its own check must post the notice.
        startApp();
        await(() -> shadowOf(notifications()).size() == 1);
        Notification notice = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("您的意见反馈有新回复", notice.tickerText.toString());
        // The notice's PendingIntent is unwrapped to the intent it would fire, which must open the
        // feedback screen.
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ActivityFeedback.class.getName(), open.getComponent().getClassName());

        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class, open).setup().get();
        await(() -> rowOf(feedback, "问题已经修复") > 0);
        // Loading the conversation cancels the notice and records the newest reply's id as seen.
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(reply, FeedbackHelper.getLastSeenId());

        // Seen now: the next check tells of nothing.
        ActivityFeedback.checkFeedback(app());
        // The next check asks from min_id equal to the seen reply, so with nothing newer no notice
        // appears.
        await(() -> requests("FeedbackList.ashx", "xaid=" + xaid, "min_id=" + reply) > 0);
        settle(300);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void offlineTheCheckAsksNothing() throws Exception {
        DrawerApi.running().addReply(xaid, "收到");
        // Clearing the active network makes the check find no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityFeedback.checkFeedback(app());
        settle(300);
        // No request for this id shows the check stopped before contacting the server, although a
        // reply was waiting.
        assertEquals(0, requests("FeedbackList.ashx", "xaid=" + xaid));
        assertEquals(0, shadowOf(notifications()).size());
        // The reply stays at the server untouched.
        assertTrue(DrawerApi.running().messages(xaid).size() == 1);
    }
}
