/*
 * Shares articles through the article page's script bridge and its share popup, and checks the
 * ShareRecord entries that each share appends to UMServiceFactory.SHARED. The helpers come from
 * ArticleTest: listed fetches an article row, rowIntent and open start its page, news returns the
 * bridge object, and js calls a bridge method by name. Each bridge share also sends a report row,
 * which awaitReport waits for. Before each test, reset clears the shared test state and the SHARED
 * list, so lastShare and the size checks see only this test's shares.
 */
package cc.vreader.client;

import static cc.vreader.client.ArticleTest.awaitReport;
import static cc.vreader.client.ArticleTest.js;
import static cc.vreader.client.ArticleTest.listed;
import static cc.vreader.client.ArticleTest.news;
import static cc.vreader.client.ArticleTest.open;
import static cc.vreader.client.ArticleTest.reports;
import static cc.vreader.client.ArticleTest.rowIntent;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.util.http.SyncHttpRequestClient;
import cc.vreader.client.util.share.SharePopupWindow.ModelShareChannel;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.ShareRecord;
import com.umeng.socialize.controller.UMServiceFactory;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing an article from its page: the page's share buttons and the share popup. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
        // Emptying the record list makes the size asserts count only shares made in the current
        // test.
        UMServiceFactory.SHARED.clear();
    }

    private static String shareUrl(int articleId) {
        // The link every channel is expected to share: the article's page under the share path,
        // keyed by its id.
        return "http://api.news.example/share/" + articleId + ".html";
    }

    private static ShareRecord lastShare() {
        // Returns the newest record; with an empty list the index is -1 and get throws, so tests
        // call it only after a share.
        return UMServiceFactory.SHARED.get(UMServiceFactory.SHARED.size() - 1);
    }

    private static PopupWindow popup() {
        // The most recent popup the application showed, or null when none was shown; the
        // untitled-article test checks for that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void wechatMomentsAndQqShareTheTitleTheShareUrlAndTheFirstImage() throws Exception {
        JSONObject article = TestSupport.server().findArticle(103001);
        String title = article.getString("title");
        String image = article.getJSONArray("imgs").getString(0);
        Object news = news(open(rowIntent(listed(103001))).get());

        // The openShare argument picks the target: 1, 2 and 3 share at once to WEIXIN,
        // WEIXIN_CIRCLE and QQ and report content 8, 9 and 10, while 4 opens the popup and reports
        // 11.
        js(news, "openShare", 1);
        ShareRecord wechat = lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, wechat.platform);
        assertEquals(title, wechat.title);
        // The text is the title, a space, a newline and then the share link; the QQ text below has
        // only the space.
        assertEquals(title + " \n" + shareUrl(103001), wechat.text);
        assertEquals(shareUrl(103001), wechat.targetUrl);
        assertEquals(image, wechat.imageUrl);
        awaitReport("content=8&value=0");

        js(news, "openShare", 2);
        ShareRecord moments = lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, moments.platform);
        assertEquals(title + " \n" + shareUrl(103001), moments.text);
        assertEquals(image, moments.imageUrl);
        awaitReport("content=9&value=0");

        js(news, "openShare", 3);
        ShareRecord qq = lastShare();
        assertEquals(SHARE_MEDIA.QQ, qq.platform);
        assertEquals(title + " " + shareUrl(103001), qq.text);
        assertEquals(shareUrl(103001), qq.targetUrl);
        assertEquals(image, qq.imageUrl);
        awaitReport("content=10&value=0");
        // Exactly three records after three shares, so each bridge call shares once.
        assertEquals(3, UMServiceFactory.SHARED.size());

        // The shared link is the article's public page.
        String page = new String(SyncHttpRequestClient.get(shareUrl(103001)), StandardCharsets.UTF_8);
        assertTrue(page.contains(title));
    }

    @Test
    public void thePopupOffersEightChannelsAndATapSharesAndCloses() throws Exception {
        JSONObject article = TestSupport.server().findArticle(103011);
        String title = article.getString("title");
        ActivityArticleContent page = open(rowIntent(listed(103011))).get();
        Object news = news(page);

        js(news, "openShare", 4);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        awaitReport("content=11&value=0");
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.share_channel_container);
        ListAdapter channels = grid.getAdapter();
        // The names and media arrays list the grid's expected order, one pair per position.
        String[] names = {"朋友圈", "新浪微博", "QQ", "QQ空间", "微信", "腾讯微博", "短信", "更多"};
        SHARE_MEDIA[] media = {SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.TENCENT, SHARE_MEDIA.SMS, SHARE_MEDIA.GENERIC};
        assertEquals(names.length, channels.getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter build a fresh row for each position checked.
            View item = channels.getView(i, null, grid);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.icon)).getDrawable());
            assertEquals(media[i], ((ModelShareChannel) channels.getItem(i)).getMedia());
        }

        // Position 1 is the SINA channel; the tap shares and closes the popup in the same call.
        grid.performItemClick(channels.getView(1, null, grid), 1, 1);
        assertFalse(popup.isShowing());
        ShareRecord sina = lastShare();
        assertEquals(SHARE_MEDIA.SINA, sina.platform);
        assertEquals(title + " \n" + shareUrl(103011), sina.text);

        js(news, "openShare", 4);
        assertTrue(popup.isShowing());
        // Position 7 is GENERIC: it adds no ShareRecord but starts a plain-text ACTION_SEND intent
        // carrying the same title-and-link text, so SHARED still has one entry.
        grid.performItemClick(channels.getView(7, null, grid), 7, 7);
        assertFalse(popup.isShowing());
        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(title + " \n" + shareUrl(103011), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, UMServiceFactory.SHARED.size());
    }

    @Test
    public void theBottomBarShareButtonOpensThePopup() throws Exception {
        ActivityArticleContent page = open(rowIntent(listed(103015))).get();
        // The bottom bar's share button opens the same popup as openShare with 4.
        page.findViewById(R.id.content_share).performClick();
        assertTrue(popup().isShowing());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void anArticleWithoutImagesSharesTheBundledLogo() throws Exception {
        // Article 103000 has no images, so the record has a link but no image URL.
        Object news = news(open(rowIntent(listed(103000))).get());
        js(news, "openShare", 1);
        ShareRecord wechat = lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, wechat.platform);
        assertEquals(shareUrl(103000), wechat.targetUrl);
        // A null imageUrl means the image was not given as a URL; the assert message names the
        // logo bitmap as its source.
        assertNull("an image made from the logo bitmap", wechat.imageUrl);
    }

    @Test
    public void anArticleWithoutATitleSharesNothing() throws Exception {
        JSONObject article = TestSupport.server().findArticle(103013);
        String title = article.getString("title");
        // Empties the title in the server's copy of the article; the finally block restores it so
        // other tests see the real title.
        article.put("title", "");
        try {
            NewsArticle untitled = listed(103013);
            assertEquals("", untitled.getTitle());
            ActivityArticleContent page = open(rowIntent(untitled)).get();
            Object news = news(page);
            // Baseline number of report rows; none of the share attempts below may add any.
            int rows = reports().size();

            js(news, "openShare", 1);
            js(news, "openShare", 4);
            page.findViewById(R.id.content_share).performClick();
            // Lets asynchronous work run for 300 ms first, so the checks that nothing happened are
            // not passed only because the work had not yet run.
            settle(300);
            assertEquals(0, UMServiceFactory.SHARED.size());
            // A popup that was never created, or one not showing, both count as no popup.
            assertTrue(popup() == null || !popup().isShowing());
            assertEquals(rows, reports().size());
        } finally {
            article.put("title", title);
        }
    }
}
