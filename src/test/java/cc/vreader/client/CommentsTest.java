/*
 * Calls CommentsHelper against the stub comments API and checks the answers it hands back. Answer
 * records the status and raw body from whichever callback fires. Its json() requires status 200,
 * and data() also requires code 1. Every test runs after TestSupport.reset(), and signIn drives
 * the real login screen. Request counts from TestSupport.requests tell whether a read reached the
 * server or came from the preloaded copy. 103001 starts with comments, and each other article used
 * here starts empty.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cc.vreader.client.db.CommentsPreloadDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CommentsHelper;
import cc.vreader.client.ui.ActivityUserLogin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The comment calls of CommentsHelper against the server (103001 holds the
 * seeded comments rid 1 to 3; the other articles used here start without comments).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /** What the helper hands its caller. */
    static final class Answer implements CommentsHelper.GetNewsCommentsContent {
        /**
         * Stays -1 until a callback runs. Both fields are volatile because await polls them while
         * the callback may run on another thread.
         */
        volatile int status = -1;
        volatile String content;

        @Override
        public void onSuccess(int statusCode, String content) {
            // content is written before status, so once arrived() sees a status the body is
            // visible too.
            this.content = content;
            this.status = statusCode;
        }

        @Override
        public void onFailure(int statusCode) {
            // A failure leaves content null, so json() fails on the status check first.
            this.status = statusCode;
        }

        boolean arrived() {
            return status != -1;
        }

        JSONObject json() throws Exception {
            assertEquals(200, status);
            return new JSONObject(content);
        }

        JSONObject data() throws Exception {
            JSONObject json = json();
            // The body is the assertion message, so a refused call shows the server's answer.
            assertEquals(json.toString(), 1, json.getInt("code"));
            return json.getJSONObject("data");
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
    }

    static void signIn(String name, String password) throws Exception {
        // Fills and submits the real login form, then waits until the screen finishes, which the
        // tests rely on as a completed sign-in.
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.EdtText_UserName)).setText(name);
        ((EditText) login.findViewById(R.id.EdtText_Pwd)).setText(password);
        login.findViewById(R.id.Btn_Login).performClick();
        await(login::isFinishing);
    }

    static Answer latest(int articleId, int page) throws Exception {
        Answer answer = new Answer();
        // The first argument 0 asks for the newest list, while 1 asks for the hot one. false sends
        // the read to the server instead of the preloaded copy.
        new CommentsHelper().getArticleComments(0, articleId, page, false, answer);
        await(answer::arrived);
        return answer;
    }

    static Answer post(int articleId, int rid, String text) throws Exception {
        Answer answer = new Answer();
        // A rid of 0 posts a top-level comment, and a nonzero rid posts a reply to that comment.
        new CommentsHelper().postComments(articleId, rid, text, answer);
        await(answer::arrived);
        return answer;
    }

    static List<Integer> rids(JSONObject data) throws Exception {
        // getJSONArray throws when "comments" is absent, which fails the test.
        JSONArray comments = data.getJSONArray("comments");
        List<Integer> rids = new ArrayList<>();
        for (int i = 0; i < comments.length(); i++) {
            rids.add(comments.getJSONObject(i).getInt("rid"));
        }
        return rids;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void latestAndHotCommentsComeFromTheServerInTheirOrder() throws Exception {
        List<Integer> newest = rids(latest(103001, 1).data());
        assertTrue(newest.toString(), newest.containsAll(List.of(1, 2, 3)));
        // Rids must strictly decrease, newest first.
        for (int i = 1; i < newest.size(); i++) {
            assertTrue("newest first: " + newest, newest.get(i - 1) > newest.get(i));
        }

        // The request is counted before and after, so the hot list must cost exactly one request.
        int asked = requests("api.news.example/1/comments/newscomments", "article_id=103001", "hot=1");
        Answer hot = new Answer();
        new CommentsHelper().getArticleComments(1, 103001, 1, false, hot);
        await(hot::arrived);
        JSONArray comments = hot.data().getJSONArray("comments");
        // Rid 2 heads the hot list, and support counts must never rise down the list.
        assertEquals(2, comments.getJSONObject(0).getInt("rid"));
        for (int i = 1; i < comments.length(); i++) {
            assertTrue("most supported first",
                    comments.getJSONObject(i - 1).getInt("support") >= comments.getJSONObject(i).getInt("support"));
        }
        assertEquals(asked + 1, requests("api.news.example/1/comments/newscomments", "article_id=103001", "hot=1"));
    }

    @Test
    public void latestCommentsComeTenToAPage() throws Exception {
        List<Integer> posted = new ArrayList<>();
        // There are 11 posts to an empty article. Page 1 holds the 10 newest, starting with the
        // 11th post (posted.get(10)), and page 2 holds only the first.
        for (int i = 1; i <= 11; i++) {
            posted.add(post(107002, 0, "第" + i + "楼").data().getInt("rid"));
        }
        List<Integer> first = rids(latest(107002, 1).data());
        assertEquals(10, first.size());
        assertEquals(posted.get(10), first.get(0));
        assertEquals(List.of(posted.get(0)), rids(latest(107002, 2).data()));
    }

    @Test
    public void theNextPageHoldsTheCommentsOlderThanMinrid() throws Exception {
        // Answers synchronously with the raw body. Minrid 3 gives the older rids 2 and 1, and rid
        // 2 quotes rid 1 as its parent.
        String body = new CommentsHelper().getArticleCommentsNext(103001, 3);
        assertEquals(List.of(2, 1), rids(new JSONObject(body).getJSONObject("data")));
        JSONObject reply = new JSONObject(body).getJSONObject("data").getJSONArray("comments").getJSONObject(0);
        assertEquals(1, reply.getJSONObject("parent").getInt("rid"));
    }

    @Test
    public void aPostedCommentIsStoredAndTheNextListShowsIt() throws Exception {
        signIn("tester", "test1234");
        JSONObject posted = post(104003, 0, "好文章，支持！").data();
        // Signed in as tester, the post carries that user's uid 1002.
        assertEquals(1002, posted.getInt("uid"));

        JSONObject data = latest(104003, 1).data();
        JSONObject first = data.getJSONArray("comments").getJSONObject(0);
        assertEquals(posted.getInt("rid"), first.getInt("rid"));
        assertEquals("好文章，支持！", first.getString("content"));
        assertEquals("tester", first.getString("username"));
        // The list's total must equal the review_count kept on the server's article.
        assertEquals(data.getInt("total"), TestSupport.server().findArticle(104003).getInt("review_count"));

        // Signed out, a reply goes in as a guest's and quotes the comment it answers.
        UserInfoDBHelper.logout2();
        // After logout2 the reply is stored with uid 0, is listed first, and raises the article's
        // count by one.
        JSONObject reply = post(104003, posted.getInt("rid"), "同感").data();
        JSONObject listed = latest(104003, 1).data().getJSONArray("comments").getJSONObject(0);
        assertEquals(reply.getInt("rid"), listed.getInt("rid"));
        assertEquals(0, listed.getInt("uid"));
        assertEquals(posted.getInt("rid"), listed.getJSONObject("parent").getInt("rid"));
        assertEquals(data.getInt("total") + 1, TestSupport.server().findArticle(104003).getInt("review_count"));
    }

    @Test
    public void votesAndReportsAreCountedOnTheServer() throws Exception {
        int rid = post(104005, 0, "投票看看").data().getInt("rid");
        CommentsHelper helper = new CommentsHelper();
        // Two supports and one against must be tallied as 2 and 1. data() checks that each vote
        // was accepted with code 1.
        for (String act : new String[] {"support", "support", "against"}) {
            Answer vote = new Answer();
            helper.postVote(104005, rid, act, vote);
            await(vote::arrived);
            vote.data();
        }
        Answer report = new Answer();
        helper.postUserReport(104005, rid, report);
        await(report::arrived);
        assertEquals(1, report.data().getInt("report"));

        JSONObject listed = latest(104005, 1).data().getJSONArray("comments").getJSONObject(0);
        assertEquals(2, listed.getInt("support"));
        assertEquals(1, listed.getInt("against"));
    }

    @Test
    public void preloadingStoresBothListsForALaterLocalRead() throws Exception {
        // Preloading stores both lists, 0 for newest and 1 for hot, so the wait needs both. Rid 2
        // heads the stored hot list.
        new CommentsHelper().preloadArticleComments(103001);
        CommentsPreloadDBHelper cache = new CommentsPreloadDBHelper();
        await(() -> cache.getCommentContentByArticleId(0, 103001) != null
                && cache.getCommentContentByArticleId(1, 103001) != null);
        assertEquals(Integer.valueOf(2), rids(new JSONObject(cache.getCommentContentByArticleId(1, 103001)
                .getComments_content()).getJSONObject("data")).get(0));

        // A local read with a cached copy returns null and answers before returning, with status
        // 200 and the cached body. The status is checked without await, and the request count must
        // not change.
        int sent = requests("api.news.example/1/comments/newscomments", "article_id=103001");
        Answer local = new Answer();
        assertNull(new CommentsHelper().getArticleComments(0, 103001, 1, true, local));
        assertEquals(200, local.status);
        assertEquals(cache.getCommentContentByArticleId(0, 103001).getComments_content(), local.content);
        assertEquals(sent, requests("api.news.example/1/comments/newscomments", "article_id=103001"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aLocalReadWithoutACachedCopyAsksTheServer() throws Exception {
        Answer answer = new Answer();
        // Without a cached copy the local read returns non-null and asks the server exactly once.
        assertNotNull(new CommentsHelper().getArticleComments(0, 104009, 1, true, answer));
        await(answer::arrived);
        assertEquals(0, answer.data().getJSONArray("comments").length());
        assertEquals(1, requests("api.news.example/1/comments/newscomments", "article_id=104009"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndNothingIsStored() throws Exception {
        int total = latest(104007, 1).data().getInt("total");
        // Empty text is refused with code 2, and the article's total stays the same.
        JSONObject refused = post(104007, 0, "").json();
        assertEquals(2, refused.getInt("code"));
        assertEquals(total, latest(104007, 1).data().getInt("total"));
    }

    @Test
    public void commentsOfAnUnknownArticleOrCommentAreRefused() throws Exception {
        // An unknown article and an unknown comment rid are both answered with code 3.
        assertEquals(3, latest(99, 1).json().getInt("code"));
        Answer vote = new Answer();
        new CommentsHelper().postVote(103001, 999999, "support", vote);
        await(vote::arrived);
        assertEquals(3, vote.json().getInt("code"));
    }
}
