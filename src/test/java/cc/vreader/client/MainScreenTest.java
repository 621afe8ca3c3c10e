/*
 * Exercises the launch screen and the main news screen in Robolectric against a stub server. The
 * areas covered are the launch logo and back key, the column pager and its lists, refresh and
 * load-more with and without network, row layouts per show type, opening an article and returning,
 * tab reports, back-to-exit, tap-to-hide bars, night mode and start-up side effects. The server
 * starts once per class and TestSupport.reset runs before each test. Most tests go through
 * startApp, which runs the launch screen's timer and then builds the main activity from the intent
 * it started, and currentList, which finds the current page's list fragment once its adapter
 * exists. Loss of network is simulated by clearing the shadow ConnectivityManager's active
 * network.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.adapter.AdapterNewsListShow;
import cc.vreader.client.db.NewsArticleDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.service.ServiceDailyLive;
import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.fragment.FragmentMainNewsList;
import cc.vreader.client.util.file.WebImgFiles;
import cc.vreader.client.view.PagerSlidingTabStrip;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock so delayed work runs without real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launch screen until its fade ends, then the main screen it opens. */
    private static ActivityMain startApp() {
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // Looper time of 2100 ms lets the launch screen start the main screen before its intent is
        // read.
        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityMain.class, next).setup().get();
    }

    private static FragmentMainNewsList currentList(ActivityMain main) throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // Waits until the fragment whose position argument equals the pager's current page has a
        // non-null adapter, meaning its first load has delivered data.
        await(() -> {
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentMainNewsList && ((FragmentMainNewsList) f).mAdapterNewsList != null
                        && f.getArguments().getInt("position") == pager.getCurrentItem()) {
                    return true;
                }
            }
            return false;
        });
        // Looks the fragment up again, without the adapter check, since the wait above already
        // required one.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainNewsList && f.getArguments().getInt("position") == pager.getCurrentItem()) {
                return (FragmentMainNewsList) f;
            }
        }
        // Reached only if the matching fragment disappeared between the wait and this lookup.
        throw new AssertionError("no list");
    }

    @Test
    public void launchScreenShowsTheBundledLogoThenTheMainScreen() {
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        ImageView logoView = (ImageView) logo.findViewById(R.id.ImageView_Logo);
        // With no cached start image, the logo shows the bundled R.drawable.start, and launching
        // records the home-screen shortcut.
        assertEquals(R.drawable.start, shadowOf(logoView.getDrawable()).getCreatedFromResId());
        assertTrue(cc.vreader.client.util.ShortCutUtil.getShortCutExists());

        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void launchScreenShowsTheCachedStartImageAndBackGoesHome() throws Exception {
        // A tempstart.jpg saved through WebImgFiles before launch makes the logo show a decoded
        // bitmap instead of the bundled drawable.
        new WebImgFiles(app()).saveFile("tempstart.jpg", TestSupport.server().startImage());
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        ImageView logoView = (ImageView) logo.findViewById(R.id.ImageView_Logo);
        assertTrue(logoView.getDrawable() instanceof BitmapDrawable);

        // Back on the launch screen starts the home screen and finishes, rather than going on to
        // the main screen.
        logo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(logo).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(logo.isFinishing());
    }

    @Test
    public void mainScreenShowsTheColumnsAndTheFirstListFromTheServer() throws Exception {
        ActivityMain main = startApp();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The pager holds 14 columns; the first, titled 推荐, is column -2 and loads 15 articles
        // requested with article_type=-2.
        assertEquals(14, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals(0, pager.getCurrentItem());

        FragmentMainNewsList list = currentList(main);
        assertEquals(-2, list.mCid);
        assertEquals(15, list.mAdapterNewsList.getmNewsArticleList().size());
        assertTrue("grouped under date headers", list.mAdapterNewsList.getSectionCount() >= 1);
        assertTrue(requests("api.news.example/1/contents", "article_type=-2") >= 1);

        // The tip is checked after 200 ms of looper time, when it is visible and counts the 15
        // fetched articles.
        idleFor(200);
        TextView tip = list.mRootView.findViewById(R.id.tv_tip);
        assertEquals("为您推荐了15篇新文章", tip.getText().toString());
        assertEquals(View.VISIBLE, list.mRootView.findViewById(R.id.layout_tip).getVisibility());
    }

    /** Section and position of the list's first row of the show type. */
    private static int[] firstOfShowType(AdapterNewsListShow adapter, int showtype) {
        // Walks the rows section by section: position advances, and on reaching the section's
        // count it moves to position 0 of the next section, so counts of 3 and 4 visit (0,0) to
        // (0,2) and then (1,0).
        int section = 0;
        int position = 0;
        while (((NewsArticle) adapter.getItem(section, position)).getShowtype() != showtype) {
            if (++position == adapter.getCountForSection(section)) {
                section++;
                position = 0;
            }
        }
        return new int[] {section, position};
    }

    @Test
    public void aFreshInstallShowsListPicturesUntilTheListSwitchIsTicked() throws Exception {
        FragmentMainNewsList list = currentList(startApp());
        AdapterNewsListShow adapter = list.mAdapterNewsList;
        // Show type 1 rows carry the stretch picture that the list-image setting hides.
        int[] at = firstOfShowType(adapter, 1);
        int section = at[0];
        int position = at[1];
        View row = adapter.getItemView(section, position, null, list.mListView.getRefreshableView());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageview_dynamic_stretch_abel).getVisibility());

        // The setting is read again at each getItemView, so rebinding the same row hides its
        // picture without restarting the screen.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean(SettingDBHelper.KEY_DISPLAY_LIST_IMAGE, true).commit();
        row = adapter.getItemView(section, position, null, list.mListView.getRefreshableView());
        assertEquals(View.GONE, row.findViewById(R.id.imageview_dynamic_stretch_abel).getVisibility());
    }

    @Test
    public void refreshFromTheToolbarPutsNewerArticlesOnTop() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        // The added article is newer than everything loaded, so after refresh it is row (0,0) and
        // the list grows from 15 to 16.
        TestSupport.server().addArticle(-2, "刚刚发生的新闻");

        shadowOf(main).clickMenuItem(R.id.action_refresh);
        await(() -> list.mAdapterNewsList.getmNewsArticleList().size() == 16);
        NewsArticle first = (NewsArticle) list.mAdapterNewsList.getItem(0, 0);
        assertEquals("刚刚发生的新闻", first.getTitle());
        idleFor(200);
        assertEquals("为您推荐了1篇新文章", ((TextView) list.mRootView.findViewById(R.id.tv_tip)).getText().toString());

        // Nothing newer: the tip says so.
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        // The second refresh finds nothing newer; idling inside each poll gives the delayed tip
        // time to change its text.
        await(() -> {
            idleFor(200);
            return "暂无新文章".equals(((TextView) list.mRootView.findViewById(R.id.tv_tip)).getText().toString());
        });
    }

    @Test
    public void aShowTypeWithoutItsOwnLayoutIsShownAsATextRow() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        // put changes the JSON that addArticle returned, so the stub serves the article with show
        // type 2, which must render as a text row through textview_title.
        TestSupport.server().addArticle(-2, "没有专门版式的新闻").put("showtype", 2);
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        await(() -> list.mAdapterNewsList.getmNewsArticleList().size() == 16);
        View row = list.mAdapterNewsList.getItemView(0, 0, null, list.mListView.getRefreshableView());
        assertEquals("没有专门版式的新闻", ((TextView) row.findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void aRecycledThreePictureRowShowsTheStubWhereTheNextArticleHasNoPicture() throws Exception {
        FragmentMainNewsList list = currentList(startApp());
        AdapterNewsListShow adapter = list.mAdapterNewsList;
        // Show type 3 rows use the three-picture layout.
        int[] at = firstOfShowType(adapter, 3);
        int section = at[0];
        int position = at[1];
        android.widget.ListView parent = list.mListView.getRefreshableView();
        View row = adapter.getItemView(section, position, null, parent);
        ImageView third = row.findViewById(R.id.imageview_vertical_triple_3);
        // Waits until the third picture is a loaded image, so the rebind below starts from a row
        // whose third slot holds a real picture.
        await(() -> shadowOf(third.getDrawable()).getCreatedFromResId() != R.drawable.list_item_icon_defualt);

        NewsArticle article = (NewsArticle) adapter.getItem(section, position);
        // The article now has two URLs, the second empty; rebinding into the same row view must
        // reset both the second and the third picture to the default stub instead of keeping the
        // old bitmaps.
        article.setImgs(new String[] {article.getImgs()[0], ""});
        adapter.getItemView(section, position, row, parent);
        assertEquals(R.drawable.list_item_icon_defualt, shadowOf(third.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.list_item_icon_defualt,
                shadowOf(((ImageView) row.findViewById(R.id.imageview_vertical_triple_2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFirstLoadWithoutNetworkIsFilledByTheNextRefresh() throws Exception {
        ConnectivityManager net = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored before the refresh.
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        ActivityMain main = startApp();
        // After 1200 ms the column-0 fragment exists but has no adapter, because no data came in.
        idleFor(1200);
        FragmentMainNewsList list = null;
        // Looks the fragment up directly, since currentList would wait for an adapter that never
        // comes.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainNewsList && f.getArguments().getInt("position") == 0) {
                list = (FragmentMainNewsList) f;
            }
        }
        assertTrue(list.mAdapterNewsList == null);

        shadowOf(net).setActiveNetworkInfo(online);
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        // An effectively final copy so the lambda can read it.
        FragmentMainNewsList shown = list;
        // The refresh after reconnecting must create the adapter and fill at least a first page.
        await(() -> shown.mAdapterNewsList != null && shown.mAdapterNewsList.getmNewsArticleList().size() >= 15);
    }

    @Test
    public void refreshWithoutNetworkSaysSo() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        shadowOf(main).clickMenuItem(R.id.action_refresh);
        idleFor(1200);
        assertEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the failed refresh, the stored update count for column -2 reads -1.
        assertEquals(-1, NewsArticleDBHelper.getUpdateNewsNums(list.mCid));
    }

    @Test
    public void aListLastRefreshedHalfAnHourAgoRefreshesWhenShownAgain() throws Exception {
        currentList(startApp());
        // Seconds since the epoch, 31 minutes back: with now at 1,000,000 s this gives 998,140.
        long halfAnHourAgo = System.currentTimeMillis() / 1000 - 31 * 60;
        NewsArticleDBHelper.saveRefreshShowTime(-2, halfAnHourAgo);

        // The next start shows the stored rows at once, then asks for what came since.
        ActivityMain again = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idleFor(100);
        // The follow-up request must name column -2 and carry min_show_time equal to the saved
        // seconds, asking only for what came since.
        await(() -> requests("api.news.example/1/contents", "article_type=-2,", "min_show_time=" + halfAnHourAgo) > 0);
        assertTrue(currentList(again).mAdapterNewsList.getmNewsArticleList().size() >= 15);
    }

    @Test
    public void loadMoreAppendsOlderArticlesUntilThereAreNoMore() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        TextView more = list.mGetMoreTextView;
        // Index 14 is the last of the first page of 15, the baseline the loaded older pages must
        // fall below.
        long oldest = list.mAdapterNewsList.getmNewsArticleList().get(14).getShow_time();

        // Each tap (or the last row showing) loads an older page, until the column's end.
        await(() -> {
            if ("点击加载更多".equals(more.getText().toString())) {
                more.performClick();
            }
            return "没有更多了".equals(more.getText().toString());
        });
        // At the column's end the footer is disabled.
        assertFalse(more.isEnabled());
        int all = 0;
        // Counts the stub's articles in column -2; the list must then hold every one, and its last
        // must be older than the first page's oldest.
        for (org.json.JSONObject a : TestSupport.server().articles) {
            all += a.getInt("cid") == -2 ? 1 : 0;
        }
        assertEquals(all, list.mAdapterNewsList.getmNewsArticleList().size());
        assertTrue(list.mAdapterNewsList.getmNewsArticleList().get(all - 1).getShow_time() < oldest);
    }

    @Test
    public void loadMoreOfflineShowsAToast() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The toast is read right after the click with no idle, so the offline answer comes before
        // any request.
        list.mGetMoreTextView.performClick();
        assertEquals("无网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedRowOpensTheArticleAndComesBackRead() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        android.widget.ListView listView = list.mListView.getRefreshableView();
        // List position 1 arrives in the intent as section 0, position 0; position 0 of the list
        // is not an article.
        listView.performItemClick(null, 1, 0);

        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ActivityArticleContent.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("section", -1));
        assertEquals(0, open.getIntExtra("position", -1));
        assertEquals(1, open.getIntExtra("START_FROM", 0));
        NewsArticle article = open.getParcelableExtra("newsarticle");
        assertNotNull(article);

        article.setIsRead(1);
        Intent result = new Intent().putExtra("newsarticle", article).putExtra("section", 0).putExtra("position", 0);
        // Returning the article with isRead set to 1 updates the in-memory row at once; the stored
        // copy is polled instead of read once.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals(1, ((NewsArticle) list.mAdapterNewsList.getItem(0, 0)).getIsRead());
        await(() -> new NewsArticleDBHelper().getRefreshDataList(-2, 0, 0, 1).get(0).getIsRead() == 1);
    }

    @Test
    public void aTabTapSwitchesTheColumn() throws Exception {
        ActivityMain main = startApp();
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) main.findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The strip's first child holds the tab views; child 3 is the fourth tab, column 12.
        android.view.ViewGroup row = (android.view.ViewGroup) tabs.getChildAt(0);
        row.getChildAt(3).performClick();
        idleFor(500);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(12, currentList(main).mCid);
        // Reported as a tab click (main 1) on column 12; a swipe to the next page as main 2.
        await(() -> reported("1", "12"));
        // A page change through the pager, not a tab, must be reported with main 2 and value 4.
        pager.setCurrentItem(4);
        idleFor(500);
        await(() -> reported("2", "4"));
    }

    /**
     * Scans the stub's kkeji_vreader_main report rows for one matching both fields; optString
     * gives an empty string for a missing field, so such rows never match.
     */
    private static boolean reported(String main, String value) {
        for (org.json.JSONObject report : stubserver.DrawerApi.running().reportRows("kkeji_vreader_main")) {
            if (main.equals(report.optString("main")) && value.equals(report.optString("value"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void backTwiceExitsAndOnceOnlyWarns() {
        ActivityMain main = startApp();
        // The first back only warns and the screen stays; a second back right after finishes it
        // and starts the home screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aTapHidesAndShowsTheToolbarAndTabsAndAScrollLeavesThem() {
        ActivityMain main = startApp();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // A down and an up 50 ms apart at the same point count as a tap, which hides both the
        // toolbar and the tabs.
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());

        // A second tap shows them again; a scroll changes nothing.
        main.dispatchTouchEvent(MotionEvent.obtain(now + 900, now + 900, MotionEvent.ACTION_DOWN, 100, 300, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now + 900, now + 950, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // A down, a 150 px move and an up form a scroll, which must leave both bars visible.
        main.dispatchTouchEvent(MotionEvent.obtain(now + 1800, now + 1800, MotionEvent.ACTION_DOWN, 100, 300, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now + 1800, now + 1900, MotionEvent.ACTION_MOVE, 100, 150, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now + 1800, now + 2000, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void nightModeRecoloursTheScreenAndItsLists() throws Exception {
        ActivityMain main = startApp();
        FragmentMainNewsList list = currentList(main);
        // Saving the night flag and calling themeSunNightChanged directly applies it; the content
        // layout and the list root must both take night colours.
        SettingDBHelper.saveIsNightTheme(true);
        main.themeSunNightChanged();
        int night = main.getResources().getColor(R.color.window_background_night);
        assertEquals(night, ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.content_layout).getBackground()).getColor());
        assertEquals(main.getResources().getColor(R.color.dayornight_news_list_night_bg),
                ((android.graphics.drawable.ColorDrawable) list.mRootView.getBackground()).getColor());
    }

    @Test
    public void onCreateChecksForUpdatesStartsTheDailyReportAndSetsThePushTag() {
        // Update requests are counted before launch, so only a new one from this start ends the
        // wait.
        int checks = requestsUnchecked("api.newsapp.example/1/update");
        ActivityMain main = startApp();
        Intent service;
        boolean daily = false;
        // Drains every started service and notes whether ServiceDailyLive was among them.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            daily |= ServiceDailyLive.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(daily);
        // The push tag must be stored in the xg_push preferences.
        assertTrue(app().getSharedPreferences("xg_push", Context.MODE_PRIVATE)
                .getStringSet("tags", null).contains("接收消息通知"));
        try {
            await(() -> requestsUnchecked("api.newsapp.example/1/update") > checks);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Wraps checked exceptions in AssertionError, so the test, which declares no throws, can call
     * it directly and inside its lambda.
     */
    private static int requestsUnchecked(String part) {
        try {
            return requests(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
