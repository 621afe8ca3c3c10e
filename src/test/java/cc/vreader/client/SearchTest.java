/*
 * Tests for the news search helper, which takes a query and answers through a callback. Each test
 * passes a new Answer, waits on its done flag and then checks the fields the callback filled. The
 * tests cover matching results, no match, two searches in flight at once and the server's answer
 * to an empty query.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cc.vreader.client.logic.SearchNewsHelper;
import cc.vreader.client.model.NewsArticle;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news search call (no screen starts it). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    /** What the search handed back. */
    static final class Answer implements SearchNewsHelper.GetSearchNews {
        /**
         * volatile, because the callback may set the flag on another thread while await reads it.
         */
        volatile boolean done;
        int status;
        int code;
        String message;
        List<NewsArticle> news;
        /**
         * Stays -1 unless onFailure runs.
         */
        int failure = -1;

        @Override
        public void onSuccess(int code, int tabtype, String message, List<NewsArticle> datalist) {
            // status holds the callback's code and the field named code holds tabtype.
            this.status = code;
            this.code = tabtype;
            this.message = message;
            this.news = datalist;
            done = true;
        }

        @Override
        public void onFailure(int errcode) {
            failure = errcode;
            done = true;
        }
    }

    private static Answer search(String q) throws Exception {
        Answer answer = new Answer();
        SearchNewsHelper.getSearchNews(RuntimeEnvironment.getApplication(), q, answer);
        // Waits for either callback.
        await(() -> answer.done);
        return answer;
    }

    @Test
    public void aSearchHandsBackTheArticlesThatMatch() throws Exception {
        Answer answer = search("老书店");
        assertEquals(200, answer.status);
        // A successful search gives status 200 and tabtype 1.
        assertEquals(1, answer.code);
        assertNotNull(answer.news);
        // One answer holds at least one and at most 20 articles.
        assertTrue(answer.news.size() > 0 && answer.news.size() <= 20);
        for (NewsArticle article : answer.news) {
            // Each article matches on its title or its summary.
            assertTrue(article.getTitle(), article.getTitle().contains("老书店") || article.getSummary().contains("老书店"));
        }
        for (int i = 1; i < answer.news.size(); i++) {
            // Show times never rise down the list, so newer articles come first.
            assertTrue(answer.news.get(i - 1).getShow_time() >= answer.news.get(i).getShow_time());
        }
        assertTrue(requests("api.news.example/1/?") > 0);
    }

    @Test
    public void noMatchGivesAnEmptyList() throws Exception {
        Answer answer = search("火星基地");
        assertEquals(1, answer.code);
        assertEquals(0, answer.news.size());
    }

    @Test
    public void twoSearchesAtOnceEachGetTheirOwnAnswer() throws Exception {
        Answer first = new Answer();
        Answer second = new Answer();
        SearchNewsHelper.getSearchNews(RuntimeEnvironment.getApplication(), "老书店", first);
        SearchNewsHelper.getSearchNews(RuntimeEnvironment.getApplication(), "火星基地", second);
        await(() -> first.done && second.done);
        assertTrue(first.news.size() > 0);
        // Each Answer receives its own query's results and never the other's.
        assertEquals(0, second.news.size());
    }

    @Test
    public void anEmptyQueryGivesTheServersCodeAndMessage() throws Exception {
        Answer answer = search("");
        // An empty query gives tabtype 2, the server's message and no list at all.
        assertEquals(2, answer.code);
        assertEquals("q is required", answer.message);
        assertNull(answer.news);
    }
}
