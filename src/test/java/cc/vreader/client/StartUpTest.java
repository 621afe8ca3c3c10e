/*
 * Robolectric tests of what the news client does at start-up: the preferences and push
 * registration done when the application is created, the first-run column and slide-menu data,
 * cache clearing against its size limit, the home-screen shortcut broadcast, device registration
 * and its retry timing, and the start image download. Each test begins from tables and statics
 * emptied by TestSupport.reset and talks to the replacement server from TestSupport.server().
 * Background work is waited for with await, and settle followed by a request count checks that
 * nothing more was sent.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.SharedPreferencesHelper;
import cc.vreader.client.db.SliderMenuDBHelper;
import cc.vreader.client.db.StartLogoDBHelper;
import cc.vreader.client.logic.AppConfig;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.logic.SliderMenuHelper;
import cc.vreader.client.logic.StartImageHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.util.ShortCutUtil;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.file.DeleteCacheUtil;
import cc.vreader.client.util.file.WebImgFiles;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.android.tpush.service.XGPushService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * startOnce keeps one server for the whole JVM, so its request log also holds requests from
     * earlier tests. The tests therefore compare counts taken before and after a call, or count
     * requests that carry a value used by one test only.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    /**
     * Robolectric has already created and started this test's application when this runs, so
     * anything start-up wrote into database tables is deleted before the test body begins.
     */
    @Before
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Gives the application Robolectric built from the manifest; the cast holds only while the
     * manifest names NewsApplication.
     */
    private static NewsApplication app() {
        return (NewsApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void appStartWritesSettingsDefaultsAndRegistersPush() {
        // Nothing is written by the test: these values are what the application's creation left in
        // mSP, so a changed default there fails here.
        SharedPreferences sp = app().mSP;
        assertEquals("100", sp.getString("key_text_size", null));
        assertTrue(sp.getBoolean("key_receive_push", false));
        assertFalse(sp.getBoolean("key_hide_tail", true));
        assertTrue(sp.getBoolean("key_auto_check_update", false));
        assertFalse("the theme colour has no XML default", sp.contains("key_theme_color"));
        assertTrue(ImageLoader.getInstance().isInited());
        // The stub XGPushManager.registerPush stores a token in "xg_push", so a token here shows
        // that start-up registered for push.
        assertNotNull(app().getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("token", null));
        // getNextStartedService takes the earliest start not yet taken, so the push service must
        // be the first service that start-up started.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(XGPushService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void firstRunDataIsWrittenOnceAndTheUsersColumnsSurviveTheNextLaunch() {
        // Called here rather than left to start-up because reset() emptied the tables after the
        // application was created.
        ColumnHelper.initColumn();
        SliderMenuHelper.initSilderMenu();
        // In this test getColumnOrder(1) lists the columns shown as tabs and getColumnOrder(0)
        // those moved out of them, so indexes 0 and 1 pin the first two tabs.
        List<NewsColumn> columns = new ColumnOrderDBHelper().getColumnOrder(1);
        assertEquals(14, columns.size());
        assertEquals("推荐", columns.get(0).getNewsColumnTitle());
        assertEquals(ColumnHelper.COLUMN_TOP_ID, columns.get(1).getNewsColumnId());
        List<Integer> menuIds = new ArrayList<>();
        for (SliderMenu menu : new SliderMenuDBHelper().getSliderMenu()) {
            menuIds.add(menu.getId());
        }
        assertEquals(List.of(0, 1, 2, 3, 4), menuIds);

        // The user moves a column out of the tabs, then the app starts again.
        new ColumnOrderDBHelper().Insert(new NewsColumn(ColumnHelper.COLUMN_FUNNY_ID, 0, "搞笑", "", 2, 0, 0));
        // Running both initialisers again stands for the next launch. The tab count falling from
        // 14 to 13 means the test expects Insert to change the existing row for that column id
        // rather than add a second one, and neither initialiser to write the defaults back.
        ColumnHelper.initColumn();
        SliderMenuHelper.initSilderMenu();
        assertEquals(13, new ColumnOrderDBHelper().getColumnOrder(1).size());
        assertEquals(ColumnHelper.COLUMN_FUNNY_ID, new ColumnOrderDBHelper().getColumnOrder(0).get(0).getNewsColumnId());
    }

    @Test
    public void cacheIsClearedOnlyWhenOverItsLimit() throws Exception {
        // A 2048-byte file gives the cache a known size; the first clear must keep it, so this
        // size must count as under the default limit.
        File file = new File(app().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        // A stored start-logo hash lets the last assertion show that clearing an over-limit cache
        // also empties the stored start logo.
        StartLogoDBHelper.saveStartLogo("0123456789abcdef0123456789abcdef");
        DeleteCacheUtil.autoClearAppCache();
        assertTrue(file.exists());

        // With the limit lowered to 1024 the test expects the same 2048-byte cache to count as
        // over it, so this clear must delete the file.
        SharedPreferencesHelper.saveClearCacheMaxSize(1024);
        DeleteCacheUtil.autoClearAppCache();
        assertFalse(file.exists());
        // Expects the whole cache to be emptied, not only this file.
        assertEquals("0KB", DeleteCacheUtil.getAppCacheSize());
        assertEquals("", StartLogoDBHelper.getStartLogo());
    }

    @Test
    public void shortcutIsCreatedOnce() {
        assertFalse(ShortCutUtil.getShortCutExists());
        assertFalse(ShortCutUtil.hasShortcut(app(), R.string.app_name));
        ShortCutUtil.createShortCut(app(), R.drawable.icon, R.string.app_name);
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        // The install broadcast is taken as the last one sent, so broadcasts sent earlier, during
        // start-up for instance, do not affect the check.
        Intent install = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("微阅读", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("cc.vreader.client.ui.ActivityStartLogo", launch.getComponent().getClassName());
        assertTrue(ShortCutUtil.getShortCutExists());
    }

    @Test
    public void registrationStoresTheUdidAndThenTheDeviceConfiguration() throws Exception {
        AppConfig.initUdid(app(), true);
        // Waits for both a nonzero udid and init_date in mSP; waiting for the udid alone could end
        // before the configuration values checked below are saved.
        await(() -> AppConfig.getUdid() != 0 && app().mSP.contains("init_date"));
        assertTrue(AppConfig.getSign() != 0);
        assertTrue(app().mSP.getString("test_tag", "").matches("[ab]"));
        assertEquals("http://api.newsclient.example/1/infoc", AppConfig.getInfocUrl());
        assertEquals(1, AppConfig.getEnableInfoc());

        // Registered and configured less than two hours ago: nothing is asked again.
        int before = requests("api.newsclient.example/1/devices/");
        // Same call again straight away; the 300 ms settle gives any request time to reach the
        // server before the counts are compared.
        AppConfig.initUdid(app(), true);
        settle(300);
        assertEquals(before, requests("api.newsclient.example/1/devices/"));
    }

    @Test
    public void aRefusedRegistrationIsAskedAgainOnlyAfterHalfAnHour() throws Exception {
        // This ANDROID_ID is sent as xaid and used by this test only, so the counts below match
        // only its requests. With it the test expects no udid to be given.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "not-a-device-id");
        AppConfig.initUdid(app(), true);
        // Waits until the attempt time is stored, then settles 500 ms so that any late answer
        // would already have been applied before the udid is checked.
        await(() -> app().mSP.contains("app_get_udid_time"));
        settle(500);
        assertEquals(0, AppConfig.getUdid());
        assertEquals(1, requests("gen_device_id", "xaid=not-a-device-id"));

        AppConfig.initUdid(app(), false);
        settle(200);
        assertEquals(1, requests("gen_device_id", "xaid=not-a-device-id"));

        // The stored time is in seconds: now/1000 − 1801 is 30 min 1 s ago, one second past the
        // 1800 s wait, so the next call must send the second request.
        long halfAnHourAgo = System.currentTimeMillis() / 1000 - 1801;
        // apply() updates the in-memory preferences at once, so initUdid reads the back-dated time
        // even before the file is written.
        app().mSP.edit().putLong("app_get_udid_time", halfAnHourAgo).apply();
        AppConfig.initUdid(app(), false);
        await(() -> requests("gen_device_id", "xaid=not-a-device-id") == 2);
    }

    @Test
    public void startImageIsDownloadedAndNotFetchedAgainWhileCurrent() throws Exception {
        StartImageHelper.downStarImage(app());
        // The download runs in the background; a stored start-logo hash is taken to mean the image
        // file has also been written.
        await(() -> !StartLogoDBHelper.getStartLogo().isEmpty());
        byte[] saved = new WebImgFiles(app()).readFileData("tempstart.jpg");
        assertArrayEquals(TestSupport.server().startImage(), saved);
        assertEquals(MD5Util.getMD5String(saved), StartLogoDBHelper.getStartLogo());

        // The counts are taken just before the second call because the server log is shared; the
        // image host and the DownImg.ashx check are counted separately.
        int downloads = requests("img.news.example/start/");
        int asked = requests("DownImg.ashx", "md5=" + StartLogoDBHelper.getStartLogo());
        StartImageHelper.downStarImage(app());
        // Waits for the check that carries the current md5, then settles 300 ms so that a download
        // following it would show in the count.
        await(() -> requests("DownImg.ashx", "md5=" + StartLogoDBHelper.getStartLogo()) == asked + 1);
        settle(300);
        assertEquals(downloads, requests("img.news.example/start/"));
    }
}
