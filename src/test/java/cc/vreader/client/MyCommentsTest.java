/*
 * Robolectric tests drive the My comments screen, the drawer's unread-reply count and the start-up
 * count fetch against the shared test server. Helpers sign in through the real login activity,
 * then open the screen and read each tab's adapter rows as JSON objects identified by their rid.
 * The choose helper taps a row, which makes that comment the screen's reply target for the input
 * box and send button. The pager lays out its tabs only as the main looper advances, so every
 * check on list contents polls through awaitFrames. Request counts are read before an action and
 * compared after it, so assertions hold whatever earlier requests were logged.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.CommSendExcepDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.CommentsHelper;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.model.CommSendExcep;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityMyComments;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.ActivityUserLogin;
import cc.vreader.client.ui.fragment.FragmentMyComments;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The My comments screen (two tabs, older pages, replying, drafts) and the
 * unread-reply count. Seeded: 读书人 (1001) wrote rid 1 and 5 and was answered by rid 2; 小周 (1004)
 * wrote rid 6.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {

    /**
     * Runs once per class; the result is dropped because only the start-up effect matters here,
     * while tests later call server() again to look up seeded articles.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    /**
     * Gives every test the same baseline from TestSupport, whatever the previous test left behind.
     */
    @Before
    public void reset() {
        TestSupport.reset();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's clock on by 50 ms, running every task posted or due in that window.
     */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Like await, with frames between the checks: the pager lays out its tabs in frames. */
    static void awaitFrames(Callable<Boolean> condition) throws Exception {
        // The looper is advanced before each evaluation, so layout and callbacks queued on it get
        // to run between checks.
        await(() -> {
            frames();
            return condition.call();
        });
    }

    /**
     * Logs in through the real form, so the app stores the user exactly as it does for a person
     * typing.
     */
    static void signIn(String name, String password) throws Exception {
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.EdtText_UserName)).setText(name);
        ((EditText) login.findViewById(R.id.EdtText_Pwd)).setText(password);
        login.findViewById(R.id.Btn_Login).performClick();
        // A finishing login activity is the only success signal used here; later steps assume the
        // user is stored by then.
        await(login::isFinishing);
    }

    /**
     * The controller is returned rather than the activity so a test can drive pause and stop
     * later.
     */
    static ActivityController<ActivityMyComments> open() {
        return Robolectric.buildActivity(ActivityMyComments.class).setup();
    }

    /** The list of the tab of the given type (0 my comments, 1 replies to me). */
    static ListView list(ActivityMyComments page, int type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is null are skipped because they have no list yet; the argument
            // "type" tells the two tabs apart.
            if (f instanceof FragmentMyComments && f.getArguments().getInt("type") == type && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.mycomments_list);
            }
        }
        // Null means that tab is not laid out yet, and every caller must allow for it.
        return null;
    }

    /**
     * An empty list comes back while the tab or its adapter is missing, so polling conditions stay
     * false until the tab is ready.
     */
    static List<JSONObject> rows(ActivityMyComments page, int type) {
        List<JSONObject> rows = new ArrayList<>();
        ListView list = list(page, type);
        if (list != null && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                rows.add((JSONObject) list.getAdapter().getItem(i));
            }
        }
        return rows;
    }

    static List<Integer> rids(List<JSONObject> rows) {
        List<Integer> rids = new ArrayList<>();
        for (JSONObject row : rows) {
            // optInt gives 0 for a row without a rid, so such a row can never match a real
            // comment.
            rids.add(row.optInt("rid"));
        }
        return rids;
    }

    /** Taps the row of the comment rid in the tab: the page's reply target. */
    static void choose(ActivityMyComments page, int type, int rid) throws Exception {
        // Waits for the row first, because the tab may still be loading when the screen opens.
        awaitFrames(() -> rids(rows(page, type)).contains(rid));
        ListView list = list(page, type);
        int position = rids(rows(page, type)).indexOf(rid);
        // A null view is enough because the screen's click handling uses the position, which it
        // turns into the reply target.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Runs the work the click posted, so the input box already shows any restored draft when
        // choose returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count on the drawer's My comments row, or "" while it is hidden. */
    static String countShown(ListView menu) {
        // Reads child 1 of the menu, which is the second row as long as the list shows its first
        // row at the top.
        TextView num = (TextView) menu.getChildAt(1).findViewById(R.id.slider_menu_num);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    static EditText input(ActivityMyComments page) {
        return (EditText) page.findViewById(R.id.mycomments_edittext_comment);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void myCommentsFromTheDrawerResetsTheCountAndShowsBothTabs() throws Exception {
        signIn("读书人", "reader123");
        // Baseline of count requests for this user, taken before the start screens run.
        int counts = requests("act=getcommentsreplynums", "uid=1001");
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // Lets the start screen's delayed hand-off fire, so its next intent exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(logo).getNextStartedActivity())
                .setup().get();
        // Waits for at least two more count requests after start-up, then settles so their answers
        // land before the count is checked.
        await(() -> requests("act=getcommentsreplynums", "uid=1001") >= counts + 2);
        settle(300);
        // The seeded reply rid 2 to this user's rid 1 is the one unread reply.
        assertEquals(1, NewsApplication.mReplyMyCommentsNum);

        // The drawer's second row, 我的评论, shows the count; a tap opens the screen and clears it.
        int resets = requests("act=resetcommentsreplynums", "uid=1001");
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        assertEquals("我的评论", ((SliderMenu) menu.getAdapter().getItem(1)).getTitle());
        // The badge is drawn in frames, so it is polled rather than read at once.
        awaitFrames(() -> countShown(menu).equals("1"));
        shadowOf(menu).performItemClick(1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMyComments.class.getName(), open.getComponent().getClassName());
        await(() -> NewsApplication.mReplyMyCommentsNum == 0);
        // Exactly one reset request per tap; a second would mean the count is cleared twice.
        assertEquals(resets + 1, requests("act=resetcommentsreplynums", "uid=1001"));
        awaitFrames(() -> countShown(menu).isEmpty());

        // Built from the drawer's own intent, so the screen sees whatever extras the drawer set.
        ActivityMyComments page = Robolectric.buildActivity(ActivityMyComments.class, open).setup().get();
        ViewPager pager = (ViewPager) page.findViewById(R.id.mycomments_pager);
        assertEquals("我的评论", pager.getAdapter().getPageTitle(0));
        assertEquals("回复我的", pager.getAdapter().getPageTitle(1));

        // Both tabs load on their own, so the test waits until each holds its seeded rows.
        awaitFrames(() -> rids(rows(page, 0)).containsAll(List.of(1, 5)) && rids(rows(page, 1)).contains(2));
        List<Integer> mine = rids(rows(page, 0));
        for (int i = 1; i < mine.size(); i++) {
            // Strictly falling rids, for example 5 then 1, show that the newest comment comes
            // first.
            assertTrue("newest first: " + mine, mine.get(i - 1) > mine.get(i));
        }
        JSONObject reply = rows(page, 1).get(rids(rows(page, 1)).indexOf(2));
        assertEquals("微博网友小李", reply.getString("username"));
        // The reply row carries its parent comment and the title of the article it belongs to.
        assertEquals(1, reply.getJSONObject("parent").getInt("rid"));
        assertEquals(TestSupport.server().findArticle(103001).getString("title"), reply.getString("title"));

        // The server's count is 0 now.
        NewsApplication.mReplyMyCommentsNum = -1;
        // With the count set to -1 first, the await below passes only once this fetch writes the
        // server's new value, 0.
        new cc.vreader.client.logic.MyCommentsHelper().getReplyMyCommentsNum();
        await(() -> NewsApplication.mReplyMyCommentsNum == 0);
        // The stored password goes over https only.
        assertEquals(0, requests("http://api.news.example/1/comments/mycomments", "password="));
    }

    @Test
    public void olderCommentsLoadWhenTheLastRowShows() throws Exception {
        signIn("tester", "test1234");
        // Eleven posts, each awaited in turn, ensure the user has more comments than one page of
        // 10 can show.
        for (int i = 1; i <= 11; i++) {
            CommentsTest.Answer answer = new CommentsTest.Answer();
            new CommentsHelper().postComments(106001, 0, "第" + i + "条", answer);
            await(answer::arrived);
            answer.data();
        }
        ActivityMyComments page = open().get();
        awaitFrames(() -> !rows(page, 0).isEmpty());
        List<Integer> first = rids(rows(page, 0));
        // The first page holds exactly 10 rows.
        assertEquals(10, first.size());

        ListView list = list(page, 0);
        // Selecting the last row is what triggers loading the next, older page.
        list.setSelection(list.getCount() - 1);
        awaitFrames(() -> rows(page, 0).size() > 10);
        // The page request passes the smallest rid shown so far as minrid; with a first page of
        // rids 40 to 31, that is 31.
        assertEquals(1, requests("https://api.news.example/1/comments/mycomments", "act=getmycomments", "uid=1002",
                "minrid=" + first.get(9)));
        List<Integer> all = rids(rows(page, 0));
        // Older rows are appended below and the first ten stay unchanged and in place.
        assertEquals(first, all.subList(0, 10));
        for (int i = 1; i < all.size(); i++) {
            assertTrue("older below, each once: " + all, all.get(i - 1) > all.get(i));
        }
    }

    @Test
    public void replyingToACommentPostsItAndClearsTheDraft() throws Exception {
        signIn("读书人", "reader123");
        // 评论隐藏手机型号: the reply goes without the phone's model.
        NewsApplication.getApp().mSP.edit().putBoolean(SettingDBHelper.KEY_HIDE_TAIL, true).commit();
        // Left unsent earlier on this article.
        CommSendExcep draft = new CommSendExcep();
        // A draft is keyed by its article and remembers which comment it answers.
        draft.setCommentArticleId(103001);
        draft.setCommentRid(2);
        draft.setCommentContent("草稿：谢谢");
        CommSendExcepDBHelper.saveCommSend(draft);

        ActivityMyComments page = open().get();
        // Choosing rid 2 on the replies tab fills the input with the draft stored for that row's
        // article.
        choose(page, 1, 2);
        assertEquals("草稿：谢谢", input(page).getText().toString());

        input(page).setText("谢谢补充！");
        page.findViewById(R.id.mycomments_btn_send).performClick();
        // The sending toast shows at once, before the server answers.
        assertEquals(app().getString(R.string.singlearticle_comment_send), ShadowToast.getTextOfLatestToast());
        await(() -> app().getString(R.string.comments_send_succ).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("", input(page).getText().toString());
        // A successful send deletes the article's draft as well as clearing the input.
        assertNull(CommSendExcepDBHelper.getCommSend(103001));
        assertEquals(1, requests("api.news.example/1/comments/postcomments", "article_id=103001", "rid=2",
                "content=谢谢补充！", "uid=1001"));
        // No request carries both this text and a dev= field, because the hide-model setting is
        // on.
        assertEquals(0, requests("content=谢谢补充！", "dev="));
        // Reads the article's comments back from the server to confirm the reply was stored.
        String listed = new CommentsHelper().getArticleCommentsNext(103001, Integer.MAX_VALUE);
        assertTrue(listed, listed.contains("谢谢补充！"));
    }

    @Test
    public void theUnreadReplyCountIsFetchedAtStart() throws Exception {
        // A guest answers 小周's comment (rid 6); other tests may have read or added replies too.
        CommentsTest.post(102002, 6, "回复小周").data();
        // The expected value is read straight from the server, because replies posted or read in
        // other tests change it.
        int unread = serverUnread(1004, "zhou2015");
        assertTrue(unread > 0);
        signIn("小周", "zhou2015");
        // Starting from 0 means the await can pass only after the start screen writes the server's
        // count.
        NewsApplication.mReplyMyCommentsNum = 0;
        Robolectric.buildActivity(ActivityStartLogo.class).setup();
        await(() -> NewsApplication.mReplyMyCommentsNum == unread);
    }

    /** The server's count of unread replies to the user's comments. */
    static int serverUnread(int uid, String password) throws Exception {
        // Builds the count request without the app's helpers, so the expected number does not
        // depend on the code under test.
        org.apache.http.client.methods.HttpPost post = new org.apache.http.client.methods.HttpPost(
                "https://api.news.example/1/comments/mycomments");
        post.setEntity(new org.apache.http.client.entity.UrlEncodedFormEntity(java.util.Arrays.asList(
                new org.apache.http.message.BasicNameValuePair("act", "getcommentsreplynums"),
                new org.apache.http.message.BasicNameValuePair("uid", String.valueOf(uid)),
                new org.apache.http.message.BasicNameValuePair("password", cc.vreader.client.util.encrypt.MD5Util.getMD5String(password)))));
        String body = org.apache.http.util.EntityUtils.toString(
                cc.vreader.client.util.http.SyncHttpRequestClient.getHttpClient().execute(post).getEntity());
        // Throws if the answer has no data.num, which fails the test outright instead of giving a
        // wrong number.
        return new org.json.JSONObject(body).getJSONObject("data").getInt("num");
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aDraftLeftOnStopIsKeptForItsArticle() throws Exception {
        signIn("读书人", "reader123");
        ActivityController<ActivityMyComments> first = open();
        // Chooses rid 5 on the user's own tab, which sets both the article and the comment for the
        // draft.
        choose(first.get(), 0, 5);
        input(first.get()).setText("还没写完");
        // Pausing and stopping the screen is what saves the unsent text.
        first.pause().stop();

        // The draft is stored under rid 5's article, 101004, together with rid 5 itself.
        CommSendExcep kept = CommSendExcepDBHelper.getCommSend(101004);
        assertNotNull(kept);
        assertEquals("还没写完", kept.getCommentContent());
        assertEquals(5, kept.getCommentRid());

        ActivityMyComments again = open().get();
        // A fresh screen restores the text only when the same comment is chosen again.
        choose(again, 0, 5);
        assertEquals("还没写完", input(again).getText().toString());
    }

    /** Drags the pager to the right from its first tab, over the given number of moves. */
    static void dragRight(ViewPager pager, int moves) {
        // All events share one start time; each move is 10 ms and 40 px after the last, so 4 moves
        // end 160 px right of the start and 7 moves end 280 px right of it.
        long t = android.os.SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= moves; i++) {
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100 + i * 40, 200, 0));
        }
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + moves * 10 + 10, android.view.MotionEvent.ACTION_UP, 100 + moves * 40, 200, 0));
        // Lets the pager settle, and any resulting finish run, before the caller checks.
        frames();
    }

    @Test
    public void onlyOneLongRightDragOnTheFirstTabLeavesTheScreen() throws Exception {
        ActivityMyComments page = open().get();
        ViewPager pager = (ViewPager) page.findViewById(R.id.mycomments_pager);
        // Two 160 px drags keep the screen open; a single 280 px drag closes it, so the threshold
        // lies between those distances.
        dragRight(pager, 4);
        dragRight(pager, 4);
        assertFalse(page.isFinishing());
        dragRight(pager, 7);
        assertTrue(page.isFinishing());
    }

    @Test
    public void sendingSignedOutOpensTheSignInScreen() throws Exception {
        ActivityMyComments page = open().get();
        // With nobody signed in, the first tab's empty view shows the load error; waiting for it
        // ensures the screen has finished reacting to the missing user.
        awaitFrames(() -> {
            TextView empty = list(page, 0) == null ? null
                    : (TextView) ((View) list(page, 0).getParent()).findViewById(R.id.mycomments_empty);
            return empty != null && app().getString(R.string.news_comments_get_error).equals(empty.getText().toString());
        });
        input(page).setText("想说两句");
        page.findViewById(R.id.mycomments_btn_send).performClick();
        // Sending without a user opens the login screen instead of posting.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityUserLogin.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyReplyShowsItsToastAndSendsNothing() throws Exception {
        signIn("读书人", "reader123");
        // Baseline of all post requests, compared again after the settle.
        int sent = requests("api.news.example/1/comments/postcomments");
        ActivityMyComments page = open().get();
        choose(page, 0, 1);
        input(page).setText("");
        page.findViewById(R.id.mycomments_btn_send).performClick();
        // The no-text toast comes before any request is made.
        assertEquals(app().getString(R.string.comments_send_noword), ShadowToast.getTextOfLatestToast());
        settle(200);
        assertEquals(sent, requests("api.news.example/1/comments/postcomments"));
    }

    @Test
    public void aReplyWithoutAChosenCommentIsRefusedByTheServer() throws Exception {
        signIn("读书人", "reader123");
        ActivityMyComments page = open().get();
        input(page).setText("没有选评论");
        page.findViewById(R.id.mycomments_btn_send).performClick();
        // With no row chosen, the request still goes out, and the server's error text is shown as
        // the toast.
        await(() -> "no such article".equals(ShadowToast.getTextOfLatestToast()));
    }
}
