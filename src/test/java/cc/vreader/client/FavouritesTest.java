/*
 * Tests favourites end to end against the test server. The flows covered are saving and unsaving
 * from the article page, listing and deleting in ActivityCollectNewsManager, and merging queued
 * changes at sign-in. Articles come from listed, which returns them as the news list does, so
 * every helper and page receives the same NewsArticle the app would. State is checked in three
 * places: the local article table through NewsArticleHelper, the pending queue in
 * SynCollectDBHelper (1 for saves, 0 for removals, as these tests use it), and the server's list
 * from a sync call with empty lists. TestSupport.reset runs before every test.
 * CollectNewsHelper.collectState is static, and it is read after the server replies.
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

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cc.vreader.client.adapter.AdapterCollectNews;
import cc.vreader.client.db.SynCollectDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.NewsArticleJson;
import cc.vreader.client.model.SynCollect;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.ui.ActivityCollectNewsManager;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.ActivityUserLogin;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.http.SyncHttpRequestClient;
import cc.vreader.library.pulltorefresh.PullToRefreshPinnedHeaderListView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Saving an article from its page, the favourites list, removing favourites
 * and merging the favourites made while signed out at sign-in. Server favourites are read back
 * with the sync call the app uses (empty add and delete lists).
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * A callback that drops the result, for helper calls whose outcome is checked in the database
     * instead.
     */
    static final CollectNewsHelper.CollectNews IGNORE = (statusCode, errorDes) -> { };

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

    /**
     * 100 ms of main looper time, so that UI updates posted by a tap or a setup get to run.
     */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Signs in on the name and password screen. */
    static void signIn(String name, String password) throws Exception {
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.EdtText_UserName)).setText(name);
        ((EditText) login.findViewById(R.id.EdtText_Pwd)).setText(password);
        // The login screen finishes itself after a successful sign-in, so waiting on isFinishing
        // means the account is stored; a refused sign-in never meets the wait.
        login.findViewById(R.id.Btn_Login).performClick();
        await(login::isFinishing);
    }

    static void offline() {
        // With no active network the app sees itself as offline; articlePage reads this through
        // DeviceInfoUtils.checkNet to decide whether to wait.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The article as the news list has it (ids are (cid+100)*1000+i). */
    static NewsArticle listed(int articleId) throws Exception {
        // Works back from the id scheme: 101007 / 1000 = 101, minus 100 gives cid 1; 102003 gives
        // cid 2.
        int cid = articleId / 1000 - 100;
        long show = TestSupport.server().findArticle(articleId).getLong("show_time");
        // max_show_time is one above the article's own show_time, so the list page requested
        // reaches back to include that article.
        byte[] body = SyncHttpRequestClient.get("http://api.news.example/1/contents?article_type=" + cid
                + "&max_show_time=" + (show + 1));
        for (NewsArticle article : NewsArticleJson.parseNewsArticleFromJSON(new String(body, StandardCharsets.UTF_8))
                .getData().getNews()) {
            if (article.getArticle_id() == articleId) {
                // Copies the cid derived above onto the article the caller receives.
                article.setCid(cid);
                return article;
            }
        }
        throw new AssertionError("not in the list: " + articleId);
    }

    /** The server's favourites of an account user. */
    static List<Integer> serverFavourites(String uid, String password) throws Exception {
        // The password is sent as MD5Util's hash, and the empty add and delete lists make the sync
        // call a read of the server's list.
        byte[] body = SyncHttpRequestClient.get("http://api.news.example/1/collect/sync?uid=" + uid + "&password="
                + MD5Util.getMD5String(password) + "&add_ids=&del_ids=");
        // The ids are read from data.collect.
        JSONArray ids = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("data").getJSONArray("collect");
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            list.add(ids.getInt(i));
        }
        return list;
    }

    static boolean savedLocally(int articleId) {
        return new NewsArticleHelper(app()).getNewsIsCollect(articleId);
    }

    static List<Integer> queued(int addOrDel) {
        List<Integer> ids = new ArrayList<>();
        // getCollectNews may return null; this maps it to an empty list so callers can compare
        // directly.
        List<SynCollect> rows = new SynCollectDBHelper().getCollectNews(addOrDel);
        if (rows != null) {
            for (SynCollect row : rows) {
                ids.add(row.getId());
            }
        }
        return ids;
    }

    /** The article page for a row of the list, as a tap opens it. */
    /** The article page, once it has loaded the article's info (whose favourite flag it shows) when online. */
    static ActivityArticleContent articlePage(int articleId) throws Exception {
        // START_FROM 1 marks this as an opening from the news list; the favourites list sends 2,
        // as a later test checks.
        Intent open = new Intent(app(), ActivityArticleContent.class).putExtra("section", 0).putExtra("position", 0)
                .putExtra("newsarticle", listed(articleId)).putExtra("START_FROM", 1);
        // The count taken before the page is built means only a new info request for this article
        // ends the wait.
        int infos = requests("/1/contents/info", "article_id=" + articleId);
        ActivityArticleContent page = Robolectric.buildActivity(ActivityArticleContent.class, open).setup().get();
        // When offline no info request is made, so the wait is skipped; settle(300) gives the
        // reply time to set the page's favourite state.
        if (cc.vreader.client.util.DeviceInfoUtils.checkNet()) {
            await(() -> requests("/1/contents/info", "article_id=" + articleId) > infos);
            settle(300);
        }
        return page;
    }

    /** The launch screen, the main screen, then the drawer row with the given menu id. */
    static ActivityCollectNewsManager favouritesFromTheDrawer() {
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(logo).getNextStartedActivity())
                .setup().get();
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Every row whose item id is 0 is clicked, not only the first; the started intent
            // checked below must be the favourites screen.
            if (menu.getAdapter().getItemId(i) == 0) {
                menu.performItemClick(null, i, 0);
            }
        }
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCollectNewsManager.class.getName(), open.getComponent().getClassName());
        // Built from the intent the drawer actually sent.
        ActivityCollectNewsManager manager = Robolectric.buildActivity(ActivityCollectNewsManager.class, open).setup().get();
        frames();
        return manager;
    }

    static ActivityCollectNewsManager manager() {
        // Opens the favourites screen directly, without the drawer path.
        ActivityCollectNewsManager manager = Robolectric.buildActivity(ActivityCollectNewsManager.class).setup().get();
        frames();
        return manager;
    }

    static AdapterCollectNews adapter(ActivityCollectNewsManager manager) {
        return (AdapterCollectNews) listView(manager).getAdapter();
    }

    static ListView listView(ActivityCollectNewsManager manager) {
        // The ListView sits inside the pull-to-refresh wrapper, and its adapter is
        // AdapterCollectNews.
        return ((PullToRefreshPinnedHeaderListView) manager.findViewById(R.id.lv_article)).getRefreshableView();
    }

    /** List positions of the article rows (section headers left out). */
    static List<Integer> articleRows(ActivityCollectNewsManager manager) {
        List<Integer> rows = new ArrayList<>();
        AdapterCollectNews adapter = adapter(manager);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Adapter positions include the date headers, so only article positions are kept for
            // selecting and tapping.
            if (!adapter.isSectionHeader(i)) {
                rows.add(i);
            }
        }
        return rows;
    }

    static List<Integer> listedIds(ActivityCollectNewsManager manager) {
        List<Integer> ids = new ArrayList<>();
        for (NewsArticle article : adapter(manager).getmNewsArticleList()) {
            ids.add(article.getArticle_id());
        }
        return ids;
    }

    static Menu optionsMenu(Activity manager) {
        // Reads the screen's private optionsMenu field by reflection.
        return ReflectionHelpers.getField(manager, "optionsMenu");
    }

    /** A long press on the first row, taps on the others, then the action mode's delete item. */
    static void selectAllAndDelete(ActivityCollectNewsManager manager) {
        // Needs at least one article row, since rows.get(0) throws on an empty list.
        ListView list = listView(manager);
        List<Integer> rows = articleRows(manager);
        // The long press goes straight to the listener with a null view; it starts the action mode
        // with one row selected.
        list.getOnItemLongClickListener().onItemLongClick(list, null, rows.get(0), list.getItemIdAtPosition(rows.get(0)));
        for (int row : rows.subList(1, rows.size())) {
            // Each further tap adds one row, so with 2 rows the title must read
            // collect_news_selected formatted with 2.
            list.performItemClick(null, row, list.getItemIdAtPosition(row));
        }
        // The action mode is read from the private mActionMode field, and its delete item is
        // handed to onActionItemClicked as a tap would.
        ActionMode mode = ReflectionHelpers.getField(manager, "mActionMode");
        assertEquals(app().getString(R.string.collect_news_selected, rows.size()), mode.getTitle().toString());
        manager.onActionItemClicked(mode, mode.getMenu().findItem(R.id.action_delete_collect));
        frames();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void savingFromTheArticlePageWhileSignedInGoesToTheServer() throws Exception {
        // tester is account 1002, the uid used by every serverFavourites call for that user.
        signIn("tester", "test1234");
        ActivityArticleContent page = articlePage(101007);
        page.findViewById(R.id.content_collect).performClick();
        // The wait needs all three at once: the id on the server, the local flag, and the static
        // state COLLECT_NEWS_HAD.
        await(() -> serverFavourites("1002", "test1234").contains(101007) && savedLocally(101007)
                && CollectNewsHelper.collectState == CollectNewsHelper.COLLECT_NEWS_HAD);
        // A save that reached the server leaves nothing in the save queue.
        assertTrue(queued(1).isEmpty());

        // A second tap on the same button removes the favourite, and the state becomes
        // COLLECT_NEWS_CANCLELED.
        page.findViewById(R.id.content_collect).performClick();
        await(() -> !serverFavourites("1002", "test1234").contains(101007) && !savedLocally(101007)
                && CollectNewsHelper.collectState == CollectNewsHelper.COLLECT_NEWS_CANCLELED);
    }

    @Test
    public void savingWhileSignedOutIsKeptLocallyAndQueued() throws Exception {
        // The count of favourite requests taken first lets the end of the test prove that nothing
        // was sent while signed out.
        int sent = requests("api.news.example/1/collect/");
        ActivityArticleContent page = articlePage(101008);
        page.findViewById(R.id.content_collect).performClick();
        assertTrue(savedLocally(101008));
        // A signed-out save is stored locally and queued under 1.
        assertEquals(List.of(101008), queued(1));

        page.findViewById(R.id.content_collect).performClick();
        assertFalse(savedLocally(101008));
        // Removing it again puts the id under 0.
        assertEquals(List.of(101008), queued(0));
        settle(200);
        assertEquals(sent, requests("api.news.example/1/collect/"));
    }

    @Test
    public void theFavouritesListShowsTheSavedArticlesAndOpensOne() throws Exception {
        // Signed out, the helper saves straight into the local table.
        CollectNewsHelper helper = new CollectNewsHelper();
        helper.addCollectNews(app(), listed(102001), IGNORE);
        helper.addCollectNews(app(), listed(102002), IGNORE);

        ActivityCollectNewsManager manager = favouritesFromTheDrawer();
        assertEquals(2, listedIds(manager).size());
        assertTrue(listedIds(manager).containsAll(List.of(102001, 102002)));
        // Position 0 must be a date header, not an article.
        assertTrue("under date headers", adapter(manager).isSectionHeader(0));
        assertEquals(View.GONE, manager.findViewById(R.id.empty_view).getVisibility());
        assertTrue(optionsMenu(manager).findItem(R.id.menu_delete_collect).isVisible());

        int row = articleRows(manager).get(0);
        NewsArticle tapped = (NewsArticle) listView(manager).getItemAtPosition(row);
        // A tap opens the article page for a result with REQUESTCODE_ACTIVITY_COLLECT, START_FROM
        // 2 and the tapped article.
        listView(manager).performItemClick(null, row, listView(manager).getItemIdAtPosition(row));
        ShadowActivity.IntentForResult open = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(ActivityArticleContent.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(ActivityCollectNewsManager.REQUESTCODE_ACTIVITY_COLLECT, open.requestCode);
        assertEquals(2, open.intent.getIntExtra("START_FROM", 0));
        assertEquals(tapped.getArticle_id(), ((NewsArticle) open.intent.getParcelableExtra("newsarticle")).getArticle_id());

        // Read on its page, then back: the row holds the article the page returns.
        ActivityArticleContent page = Robolectric.buildActivity(ActivityArticleContent.class, open.intent).setup().get();
        // Back on the page sets its result; receiveResult hands it to the list, which must then
        // show the same article marked as read (isRead 1).
        page.findViewById(R.id.content_back).performClick();
        shadowOf(manager).receiveResult(open.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        NewsArticle shown = (NewsArticle) listView(manager).getItemAtPosition(row);
        assertEquals(tapped.getArticle_id(), shown.getArticle_id());
        assertEquals(1, shown.getIsRead());
    }

    @Test
    public void removingFavouritesWhileSignedOutQueuesThemAndEmptiesTheList() throws Exception {
        CollectNewsHelper helper = new CollectNewsHelper();
        helper.addCollectNews(app(), listed(102003), IGNORE);
        helper.addCollectNews(app(), listed(102004), IGNORE);
        ActivityCollectNewsManager manager = manager();

        selectAllAndDelete(manager);

        assertFalse(savedLocally(102003));
        assertFalse(savedLocally(102004));
        // Both ids are queued for removal, and the earlier signed-out saves no longer sit in the
        // save queue.
        assertTrue(queued(0).containsAll(List.of(102003, 102004)));
        assertTrue(queued(1).isEmpty());
        assertEquals(0, listedIds(manager).size());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.empty_view).getVisibility());
        // Once the list is empty the empty view shows and the delete menu item is hidden.
        assertFalse(optionsMenu(manager).findItem(R.id.menu_delete_collect).isVisible());
    }

    @Test
    public void removingWhileSignedInAndOnlineCancelsOnTheServerAndLeavesTheList() throws Exception {
        signIn("tester", "test1234");
        new CollectNewsHelper().addCollectNews(app(), listed(102005), IGNORE);
        // Waits for both the local save and the server copy before opening the list, so the list
        // holds the article.
        await(() -> savedLocally(102005) && serverFavourites("1002", "test1234").contains(102005));
        ActivityCollectNewsManager manager = manager();
        assertEquals(List.of(102005), listedIds(manager));

        selectAllAndDelete(manager);

        assertEquals(0, listedIds(manager).size());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.empty_view).getVisibility());
        await(() -> !serverFavourites("1002", "test1234").contains(102005));
        // A removal that reached the server queues nothing.
        assertTrue(queued(0).isEmpty());
    }

    @Test
    public void favouritesChangedWhileSignedOutAreMergedAtSignIn() throws Exception {
        // 读书人 (1001) has 101004 among the server's favourites.
        assertTrue(serverFavourites("1001", "reader123").contains(101004));
        CollectNewsHelper helper = new CollectNewsHelper();
        // Signed out, the new save is queued under 1 and the removal of the server-side favourite
        // under 0.
        helper.addCollectNews(app(), listed(101012), IGNORE);
        helper.cancelCollectNews(app(), listed(101004), IGNORE);
        assertEquals(List.of(101012), queued(1));
        assertEquals(List.of(101004), queued(0));

        signIn("读书人", "reader123");
        // Signing in sends both queues, and they empty once the server has taken them.
        await(() -> queued(1).isEmpty() && queued(0).isEmpty());
        // Exactly one sync request must carry both lists and uid 1001.
        assertEquals(1, requests("api.news.example/1/collect/sync", "add_ids=101012", "del_ids=101004", "uid=1001"));
        List<Integer> onServer = serverFavourites("1001", "reader123");
        assertTrue(onServer.contains(101012));
        assertFalse(onServer.contains(101004));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void theEmptyListShowsTheEmptyViewAndNoEditMenu() {
        ActivityCollectNewsManager manager = manager();
        // With nothing saved, the progress view is gone and the empty view shows.
        assertEquals(View.VISIBLE, manager.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, manager.findViewById(R.id.progress).getVisibility());
        assertNotNull(optionsMenu(manager));
        // The menu exists, but findItem returns null because the delete item is not in it at all.
        assertNull(optionsMenu(manager).findItem(R.id.menu_delete_collect));
    }

    @Test
    public void savingWhileSignedInButOfflineIsQueuedForTheNextSignIn() throws Exception {
        signIn("tester", "test1234");
        // The add request count is taken while online, before the connection is dropped.
        int sent = requests("api.news.example/1/collect/add");
        offline();
        ActivityArticleContent page = articlePage(101009);
        page.findViewById(R.id.content_collect).performClick();
        assertTrue(savedLocally(101009));
        // Offline, a signed-in save is kept locally and queued under 1 like a signed-out one.
        assertEquals(List.of(101009), queued(1));
        settle(200);
        // No add request was sent during the 200 ms settle.
        assertEquals(sent, requests("api.news.example/1/collect/add"));
    }

    @Test
    public void aSaveTheServerRefusesIsNotKept() throws Exception {
        // Signed in with a password the server no longer takes.
        UserInfo stale = new UserInfo();
        stale.setUser_Id("1002");
        stale.setUser_Name("tester");
        stale.setUser_Pwd("an-old-password");
        // The stored password differs from the server's, so the server refuses the account.
        UserInfoDBHelper.saveLoginUser(stale);
        // A one-element array lets the callback lambda hand its message back to the test.
        String[] result = new String[1];
        new CollectNewsHelper().addCollectNews(app(), listed(101010), (statusCode, errorDes) -> result[0] = errorDes);
        // Waits until the callback has run, then checks the message, the static state, and that
        // the save was kept neither locally nor on the server.
        await(() -> result[0] != null);
        assertEquals(app().getString(R.string.collect_news_try_again), result[0]);
        assertEquals(CollectNewsHelper.COLLECT_NEWS_TRY_AGAIN, CollectNewsHelper.collectState);
        assertFalse(savedLocally(101010));
        assertFalse(serverFavourites("1002", "test1234").contains(101010));
    }

    @Test
    public void aRemoveTheServerRefusesShowsTryAgain() throws Exception {
        UserInfo stale = new UserInfo();
        stale.setUser_Id("1002");
        stale.setUser_Name("tester");
        stale.setUser_Pwd("an-old-password");
        UserInfoDBHelper.saveLoginUser(stale);
        // Marks 102006 as saved in the local table directly, so the list has a row to delete.
        new NewsArticleHelper(app()).updateIsCollect(102006, 1, listed(102006));
        ActivityCollectNewsManager manager = manager();

        selectAllAndDelete(manager);
        // The refused removal is reported only through a toast with the try-again text.
        await(() -> app().getString(R.string.collect_news_try_again).equals(ShadowToast.getTextOfLatestToast()));
    }
}
