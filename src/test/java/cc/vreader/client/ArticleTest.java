package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import cc.vreader.client.db.DBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.NewsArticleJson;
import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.ui.ActivityBrowser;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.fragment.FragmentMainNewsList;
import cc.vreader.client.util.date.DateUtil;
import cc.vreader.client.util.file.WebImgFiles;
import cc.vreader.client.util.file.naming.FileNameGeneratorType;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import android.support.v4.view.ViewPager;


import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/**
 * The article page: reached with the intent the news list sends; the page's JavaScript
 * does not run here, so the tests call the "news" bridge the way the page's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    static final String TEMPLATE = "file:///android_asset/news.html";
    static final String PLACEHOLDER = "file:///android_asset/images/default_news_img.jpg";

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static Store store() throws Exception {
        return TestSupport.server();
    }

    /** On Wi-Fi (true) or a mobile network (false). */
    static void network(boolean wifi) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** The article as the news list has it: the row of the server's list of its column (ids are (cid+100)*1000+i). */
    static NewsArticle listed(int articleId) throws Exception {
        int cid = articleId / 1000 - 100;
        long show = store().findArticle(articleId).getLong("show_time");
        byte[] body = SyncHttpRequestClient.get("http://api.news.example/1/contents?article_type=" + cid
                + "&max_show_time=" + (show + 1));
        for (NewsArticle article : NewsArticleJson.parseNewsArticleFromJSON(new String(body, StandardCharsets.UTF_8))
                .getData().getNews()) {
            if (article.getArticle_id() == articleId) {
                article.setCid(cid);
                return article;
            }
        }
        throw new AssertionError("not in the list: " + articleId);
    }

    /** The intent a tap on the article's row sends. */
    static Intent rowIntent(NewsArticle article) {
        return new Intent(app(), ActivityArticleContent.class).putExtra("section", 0).putExtra("position", 0)
                .putExtra("newsarticle", article).putExtra("START_FROM", 1);
    }

    /** Opens the page and waits until its template is loaded with the body. */
    static ActivityController<ActivityArticleContent> open(Intent intent) throws Exception {
        ActivityController<ActivityArticleContent> page = Robolectric.buildActivity(ActivityArticleContent.class, intent)
                .setup();
        WebView web = webView(page.get());
        await(() -> TEMPLATE.equals(shadowOf(web).getLastLoadedUrl()));
        return page;
    }

    static WebView webView(Activity page) {
        return page.findViewById(R.id.content_webview);
    }

    /** The object the page's script reaches as window.news. */
    static Object news(Activity page) {
        Object news = shadowOf(webView(page)).getJavascriptInterface("news");
        assertNotNull(news);
        return news;
    }

    /** Calls a bridge method as the page's script does: only @JavascriptInterface methods are reachable. */
    @SuppressWarnings("unchecked")
    static <T> T js(Object bridge, String name, Object... args) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                assertTrue(name + " is not exposed to the page", method.isAnnotationPresent(JavascriptInterface.class));
                method.setAccessible(true);
                try {
                    return (T) method.invoke(bridge, args);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    /** The source the page now holds for its article (set by the info answer). */
    static String sourceOf(ActivityArticleContent page) {
        NewsArticle article = ReflectionHelpers.getField(page, "newsArticle");
        return article.getSource();
    }

    /** Article-page report rows the server received so far, as "table?row". */
    static List<String> reports() {
        List<String> rows = new ArrayList<>();
        for (org.json.JSONObject row : stubserver.DrawerApi.running().reportRows("kkeji_vreader_content")) {
            rows.add("kkeji_vreader_content?content=" + row.opt("content") + "&value=" + row.opt("value"));
        }
        return rows;
    }

    /** The text of the article's first paragraph on the server. */
    static String firstParagraph(int articleId) throws Exception {
        Matcher p = Pattern.compile("<p>([^<]+)</p>").matcher(store().findArticle(articleId).getString("content"));
        assertTrue(p.find());
        return p.group(1);
    }

    static String reviewCount(Activity page) {
        return ((TextView) page.findViewById(R.id.content_review_count)).getText().toString();
    }

    /** Opens the page after the server's review count is set to a mark, and waits until the info shows it. */
    static ActivityController<ActivityArticleContent> openWithInfo(int articleId, int reviewMark) throws Exception {
        NewsArticle row = listed(articleId);
        assertTrue(row.getReview_count() != reviewMark);
        store().findArticle(articleId).put("review_count", reviewMark);
        ActivityController<ActivityArticleContent> page = open(rowIntent(row));
        await(() -> String.valueOf(reviewMark).equals(reviewCount(page.get())));
        return page;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void aRowOfTheListOpensTheArticleAndComesBackRead() throws Exception {
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(logo).getNextStartedActivity())
                .setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        FragmentMainNewsList[] list = new FragmentMainNewsList[1];
        await(() -> {
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentMainNewsList && ((FragmentMainNewsList) f).mAdapterNewsList != null
                        && f.getArguments().getInt("position") == pager.getCurrentItem()) {
                    list[0] = (FragmentMainNewsList) f;
                    return true;
                }
            }
            return false;
        });
        list[0].mListView.getRefreshableView().performItemClick(null, 1, 0);
        Intent tap = shadowOf(main).getNextStartedActivityForResult().intent;
        NewsArticle row = tap.getParcelableExtra("newsarticle");
        JSONObject onServer = store().findArticle(row.getArticle_id());

        ActivityArticleContent page = open(tap).get();
        WebView web = webView(page);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        Object news = news(page);
        assertSame(news, shadowOf(web).getJavascriptInterface("local_obj"));
        assertEquals(onServer.getString("title"), js(news, "getTitle"));
        assertEquals("来源：" + onServer.getString("editor"), js(news, "getEditor"));
        assertEquals(DateUtil.formatDate2(onServer.getLong("pub_time") * 1000L), js(news, "getPostdate"));
        String body = js(news, "getContent");
        assertTrue(body, body.contains(firstParagraph(row.getArticle_id())));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.content_loading).getVisibility());

        // The template defines what the Java side calls and reaches the bridge as window.news.
        try (InputStream in = app().getAssets().open("news.html")) {
            String template = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            for (String function : new String[] {"function getTitle(", "function getEditor(", "function getTime(",
                    "window.news.getContent()", "window.news.setContentFontSize()", "window.news.getRelatedNews()"}) {
                assertTrue(function, template.contains(function));
            }
        }

        page.findViewById(R.id.content_back).performClick();
        assertTrue(page.isFinishing());
        ShadowActivity result = shadowOf(page);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        NewsArticle back = result.getResultIntent().getParcelableExtra("newsarticle");
        assertEquals(row.getArticle_id(), back.getArticle_id());
        assertEquals(1, back.getIsRead());
        shadowOf(main).receiveResult(tap, result.getResultCode(), result.getResultIntent());
        assertEquals(1, ((NewsArticle) list[0].mAdapterNewsList.getItem(0, 0)).getIsRead());
    }

    @Test
    public void theBodyIsCachedAndTheInfoBringsTheCounters() throws Exception {
        ActivityArticleContent page = openWithInfo(103003, 9).get();
        await(() -> cachedBody(103003) != null);
        String cached = cachedBody(103003);
        assertTrue(cached.contains(firstParagraph(103003)));
        assertTrue(cached.contains("window.news.setImages('http://img.news.example/a/103003-1.jpg')"));
        assertEquals("9", reviewCount(page));
    }

    private static String cachedBody(int articleId) {
        Cursor c = DBHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT article_content FROM news_article_content WHERE article_id = ?",
                new String[] {String.valueOf(articleId)});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    @Test
    public void diggIsCountedOnThePageAndOnTheServer() throws Exception {
        ActivityArticleContent page = openWithInfo(103004, 4).get();
        Object news = news(page);
        int before = store().findArticle(103004).getInt("digg_count");
        assertEquals(String.valueOf(before), js(news, "getDigg"));
        assertEquals(0, (int) js(news, "getIsDigg"));

        js(news, "postAction", "digg");
        assertEquals(1, (int) js(news, "getIsDigg"));
        assertEquals(String.valueOf(before + 1), js(news, "getDigg"));
        await(() -> store().findArticle(103004).getInt("digg_count") == before + 1);
        assertEquals(1, requests("api.newsclient.example/1/contents/action", "article_id=103004", "aid=1"));
        awaitReport("content=1&value=0");

        page.finish();
        NewsArticle back = shadowOf(page).getResultIntent().getParcelableExtra("newsarticle");
        assertEquals(1, back.getIs_digg());
        assertEquals(before + 1, back.getDigg_count());
    }

    static boolean awaitReport(String row) throws Exception {
        await(() -> reports().contains("kkeji_vreader_content?" + row));
        return true;
    }

    @Test
    public void aPageViewIsCountedOncePerOpening() throws Exception {
        int before = store().findArticle(103005).getInt("hits");
        int counted = requests("api.news.example/1/contents/pv", "article_id=103005");
        openWithInfo(103005, 5);
        await(() -> store().findArticle(103005).getInt("hits") == before + 1);
        settle(300);
        assertEquals(before + 1, store().findArticle(103005).getInt("hits"));
        assertEquals(counted + 1, requests("api.news.example/1/contents/pv", "article_id=103005"));
    }

    @Test
    public void relatedNewsAreListedAndOpenAnotherArticlePage() throws Exception {
        ActivityArticleContent page = open(rowIntent(listed(103006))).get();
        JSONObject related = new JSONObject((String) js(news(page), "getRelatedNews"));
        assertEquals(1, related.getInt("code"));
        JSONArray items = related.getJSONObject("data").getJSONArray("news");
        assertTrue(items.length() > 0);
        for (int i = 0; i < items.length(); i++) {
            int id = items.getJSONObject(i).getInt("article_id");
            assertTrue(id != 103006);
            assertEquals(3, store().findArticle(id).getInt("cid"));
        }

        JSONObject first = items.getJSONObject(0);
        js(news(page), "openRelatedNews", first.getInt("article_id"), first.getString("title"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityArticleContent.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("START_FROM", 0));
        NewsArticle relatedArticle = next.getParcelableExtra("newsarticle");
        assertEquals(-101, relatedArticle.getCid());
        assertEquals(first.getInt("article_id"), relatedArticle.getArticle_id());
        awaitReport("content=3&value=" + first.getInt("article_id"));

        // The related page shows that article's body and, once its info arrives, its own fields.
        ActivityArticleContent second = open(next).get();
        Object news = news(second);
        int relatedId = first.getInt("article_id");
        js(news, "getEditor");
        await(() -> store().findArticle(relatedId).getString("source").equals(sourceOf(second)));
        JSONObject stored = store().findArticle(relatedId);
        assertEquals(stored.getString("title"), js(news, "getTitle"));
        assertEquals("来源：" + stored.getString("editor"), js(news, "getEditor"));
        assertEquals(cc.vreader.client.util.date.DateUtil.formatDate2(stored.getLong("pub_time") * 1000L), js(news, "getPostdate"));
        String body = js(news, "getContent");
        assertTrue(body.contains(firstParagraph(first.getInt("article_id"))));
    }

    @Test
    public void theOriginalSourceOpensInTheBrowser() throws Exception {
        ActivityArticleContent page = open(rowIntent(listed(103007))).get();
        String body = js(news(page), "getContent");
        Matcher link = Pattern.compile("openSourceUrl\\('([^']+)'\\)").matcher(body);
        assertTrue(body, link.find());
        String url = link.group(1);
        assertEquals(store().findArticle(103007).getString("source_url"), url);

        js(news(page), "openSourceUrl", url);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityBrowser.class.getName(), next.getComponent().getClassName());
        ActivityBrowser browser = Robolectric.buildActivity(ActivityBrowser.class, next).setup().get();
        WebView web = (WebView) browser.findViewById(R.id.browser_webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(SyncHttpRequestClient.get(url), StandardCharsets.UTF_8)
                .contains(store().findArticle(103007).getString("source")));
        awaitReport("content=7&value=0");
    }

    @Test
    public void theTextSizeSettingZoomsThePage() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("key_text_size", "130").commit();
        ActivityArticleContent page = open(rowIntent(listed(103009))).get();
        js(news(page), "setContentFontSize");
        assertEquals(130, webView(page).getSettings().getTextZoom());
    }

    @Test
    public void bodyImagesShowThePlaceholderUntilDownloadedToTheCache() throws Exception {
        network(true);
        ActivityArticleContent page = open(rowIntent(listed(103002))).get();
        JSONArray imgs = store().findArticle(103002).getJSONArray("imgs");
        String body = js(news(page), "getContent");
        WebImgFiles files = new WebImgFiles(app(),
                FileNameGeneratorType.FileNameGenerator.Md5FileNameGenerator.getFileNameGeneratorType());
        assertEquals(imgs.length(), body.split(Pattern.quote(PLACEHOLDER), -1).length - 1);
        for (int i = 0; i < imgs.length(); i++) {
            assertTrue(body.contains("ori_link=\"" + imgs.getString(i) + "\""));
            assertTrue(body.contains("src_link=\"file://" + files.getFilePath(imgs.getString(i)) + "\""));
        }
        try (InputStream placeholder = app().getAssets().open("images/default_news_img.jpg")) {
            assertTrue(placeholder.read() >= 0);
        }
        for (int i = 0; i < imgs.length(); i++) {
            new File(files.getFilePath(imgs.getString(i))).delete();
        }

        // Nothing is downloaded before the page has loaded.
        int before = requests("img.news.example/a/103002-");
        settle(200);
        assertEquals(before, requests("img.news.example/a/103002-"));
        WebView web = webView(page);
        shadowOf(web).getWebViewClient().onPageFinished(web, TEMPLATE);
        await(() -> shadowOf(web).getLastLoadedUrl().contains("window.local_obj.showSource"));
        for (int i = 0; i < imgs.length(); i++) {
            assertTrue(new File(files.getFilePath(imgs.getString(i))).length() > 0);
        }
    }

    @Test
    public void withoutImagesOnAMobileNetworkTheBodyHasNone() throws Exception {
        network(false);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("key_display_image", true).commit();
        ActivityArticleContent page = open(rowIntent(listed(103008))).get();
        String body = js(news(page), "getContent");
        assertFalse(body, body.contains("<img"));
        assertTrue(body.contains(firstParagraph(103008)));
        int before = requests("img.news.example/a/103008-");
        shadowOf(webView(page)).getWebViewClient().onPageFinished(webView(page), TEMPLATE);
        settle(300);
        assertEquals(before, requests("img.news.example/a/103008-"));
    }

    @Test
    public void aLongReadReportsLikeAndAShortOneUnlike() throws Exception {
        ActivityController<ActivityArticleContent> page = open(rowIntent(listed(103010)));
        page.pause();
        await(() -> requests("dt.feedback.example/api/NewsFeedback.ashx", "nid=103010", "like=0") == 1);

        page.resume();
        long halfAMinuteAgo = System.currentTimeMillis() - 30000;
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putLong("page_start_date", halfAMinuteAgo).commit();
        page.pause();
        await(() -> requests("dt.feedback.example/api/NewsFeedback.ashx", "nid=103010", "like=1") == 1);
        assertEquals(1, requests("dt.feedback.example/api/NewsFeedback.ashx", "nid=103010", "like=0"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aBodyTheServerDoesNotHaveShowsTheFailureAndRetries() throws Exception {
        NewsArticle gone = new NewsArticle();
        gone.setArticle_id(109999);
        gone.setCid(9);
        gone.setTitle("已删除的文章");
        ActivityArticleContent page = Robolectric.buildActivity(ActivityArticleContent.class, rowIntent(gone))
                .setup().get();
        View failure = page.findViewById(R.id.content_failure);
        await(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.content_loading).getVisibility());
        assertEquals(View.GONE, webView(page).getVisibility());
        assertNull(shadowOf(webView(page)).getJavascriptInterface("news"));

        page.findViewById(R.id.content_retry).performClick();
        assertEquals(View.GONE, failure.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.content_loading).getVisibility());
        await(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals(2, requests("api.news.example/1/contents/content", "article_id=109999"));
        assertEquals(0, requests("api.news.example/1/contents/info", "article_id=109999"));
    }

    @Test
    public void theGalleryListHoldsEachImageOnce() throws Exception {
        network(true);
        ActivityArticleContent page = open(rowIntent(listed(103018))).get();
        js(news(page), "getContent");
        JSONArray imgs = store().findArticle(103018).getJSONArray("imgs");
        await(() -> ((List<?>) ReflectionHelpers.getField(page, "imageUrls")).size() >= imgs.length());
        settle(100);
        List<String> urls = ReflectionHelpers.getField(page, "imageUrls");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < imgs.length(); i++) {
            expected.add(imgs.getString(i));
        }
        assertEquals(expected, urls);
    }
}
