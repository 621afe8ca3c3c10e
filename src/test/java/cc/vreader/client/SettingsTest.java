/*
 * Drives the settings screen under Robolectric: each test launches the app, opens settings from
 * the drawer, taps preference rows by key, and checks both what SettingDBHelper then returns and
 * what the screen shows. startApp goes from the launch screen to the main screen, and openSettings
 * builds the settings activity from the intent the main screen started for a result. openSettings
 * keeps that main screen and its request in fields, so the theme test can hand the settings result
 * back to the same main screen. The update tests rely on the shared test server and count its
 * requests.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivitySetting;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.ActivityThemeColor;
import cc.vreader.client.ui.fragment.FragmentSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen opened from the drawer, and the theme colour picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, before any test runs, because the main screen asks the
        // server for updates when it starts.
        TestSupport.server();
    }

    private static NewsApplication app() {
        return (NewsApplication) RuntimeEnvironment.getApplication();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ActivityMain startApp() {
        // commit writes synchronously, so this flag is already stored when the main screen is
        // built a few lines below.
        app().mSP.edit().putBoolean("left_slider_drawer_learned", true).commit();
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // 2100 ms of main-looper time lets the launch screen's delayed step run; without it
        // getNextStartedActivity returns null and the main screen would be built from a null
        // intent.
        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        // Runs work the main screen posted during setup before the test reads its views.
        idleFor(100);
        return main;
    }

    /**
     * Set by openSettings and reused in the theme test, which sends a result back to this
     * instance.
     */
    private ActivityMain main;
    /**
     * The main screen's request that started settings; its intent is the key under which main
     * later receives the settings result.
     */
    private ShadowActivity.IntentForResult opened;

    /** The main screen, then the drawer's settings row. */
    private ActivitySetting openSettings() {
        main = startApp();
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        // Scans every drawer row and clicks the one whose SliderMenu title is 设置; if no row
        // matches, nothing is clicked and the next line finds no started activity.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("设置".equals(((SliderMenu) menu.getAdapter().getItem(i)).getTitle())) {
                shadowOf(menu).performItemClick(i);
            }
        }
        opened = shadowOf(main).getNextStartedActivityForResult();
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class, opened.intent).setup().get();
        idleFor(100);
        return settings;
    }

    private static FragmentSetting fragment(ActivitySetting settings) {
        return (FragmentSetting) settings.getSupportFragmentManager().findFragmentById(R.id.setting_content);
    }

    /** Taps the row of the preference with this key. */
    private static void tap(ActivitySetting settings, String key) {
        // The fragment's root view is the preference list, so rows are found by position in its
        // adapter.
        ListView list = (ListView) fragment(settings).getView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // The instanceof check skips adapter items that are not Preferences, and the first row
            // whose key matches is clicked.
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // Fails the test right away when the key has no row, instead of letting a later assertion
        // fail for an unclear reason.
        throw new AssertionError("no row " + key);
    }

    private static int updateDialogs() {
        int count = 0;
        // Counts every dialog Robolectric records as shown whose title starts with 发现新版本;
        // String.valueOf turns a missing title into "null", so dialogs without a title never
        // match.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            count += String.valueOf(shadowOf(d).getTitle()).startsWith("发现新版本") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theTextSizeIsPickedFromItsListAndShownAsTheSummary() {
        ActivitySetting settings = openSettings();
        Preference textSize = fragment(settings).findPreference(SettingDBHelper.KEY_TEXT_SIZE);
        // Before any choice, the summary shows 中 for the stored default size.
        assertEquals("中", textSize.getSummary().toString());

        tap(settings, SettingDBHelper.KEY_TEXT_SIZE);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择正文字号", shadowOf(choices).getTitle().toString());
        // Choosing item 3 stores "130" and changes the summary to 特大, as the asserts below show.
        shadowOf(choices).clickOnItem(3);
        // The list closes its dialog through a runnable posted to the dialog's window, which
        // Robolectric leaves waiting; close it as that runnable does.
        choices.dismiss();
        idleFor(100);
        assertEquals("130", SettingDBHelper.getTextSize());
        assertEquals("特大", textSize.getSummary().toString());
    }

    @Test
    public void turningPushOffMovesTheDeviceToTheRefusingTag() {
        ActivitySetting settings = openSettings();
        // Receiving push is on before the first tap, so one tap turns it off.
        assertTrue(SettingDBHelper.getReceivePush());

        tap(settings, SettingDBHelper.KEY_RECEIVE_PUSH);
        idleFor(100);
        assertFalse(SettingDBHelper.getReceivePush());
        // Reads the tag set saved in the xg_push preferences; the default is null, so the contains
        // checks below would throw if no tags had been written.
        Set<String> tags = app().getSharedPreferences("xg_push", Context.MODE_PRIVATE).getStringSet("tags", null);
        assertTrue(tags.contains("拒绝消息通知"));
        assertFalse(tags.contains("接收消息通知"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        // Writes 4096 bytes into the cache directory before settings opens, so the size summary
        // computed on open is not "0KB".
        File cached = new File(app().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        ActivitySetting settings = openSettings();
        Preference clean = fragment(settings).findPreference(SettingDBHelper.KEY_CLEAN_CACHES);
        assertNotEquals("0KB", clean.getSummary().toString());

        tap(settings, SettingDBHelper.KEY_CLEAN_CACHES);
        // No idling is needed here: the tap clears the cache and updates the summary before
        // returning.
        assertEquals("0KB", clean.getSummary().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void checkingForAnUpdateOffersTheNewVersion() throws Exception {
        ActivitySetting settings = openSettings();
        // The main screen's own check at start shows its dialog first.
        await(() -> updateDialogs() >= 1);
        // The baseline is taken after the start-up dialog, so the tap below has to add exactly one
        // more dialog.
        int before = updateDialogs();

        tap(settings, SettingDBHelper.KEY_CHECK_UPDATE);
        await(() -> updateDialogs() == before + 1);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The version in the title comes from the update server's answer.
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
    }

    @Test
    public void checkingWhenTheAppIsCurrentSaysThereIsNoUpdate() throws Exception {
        // Makes the server report version code 1 and keeps the value it returns; the finally block
        // puts that value back so later tests still see a newer version.
        int newest = TestSupport.server().setNewestVersionCode(1);
        try {
            ActivitySetting settings = openSettings();
            tap(settings, SettingDBHelper.KEY_CHECK_UPDATE);
            // await polls until the toast text matches, because the check runs asynchronously.
            await(() -> "没有更新".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.server().setNewestVersionCode(newest);
        }
    }

    @Test
    public void withAutoCheckUntickedARestartAsksForNoUpdateAndTickedAgainItDoes() throws Exception {
        ActivitySetting settings = openSettings();
        // Waits for the first start's own dialog, so it is already in the baseline taken below.
        await(() -> updateDialogs() >= 1);
        tap(settings, SettingDBHelper.KEY_AUTO_CHECK_UPDATE);
        assertFalse(SettingDBHelper.getAutoCheckUpdate());
        // Backing out closes settings with the auto-check box unticked.
        settings.onBackPressed();
        int requests = TestSupport.requests("/1/update");
        int dialogs = updateDialogs();

        startApp();
        // A real sleep instead of await, because this step expects no request at all; it gives a
        // check started on another thread time to reach the server.
        Thread.sleep(1000);
        idleFor(100);
        // The request count is unchanged, so the start with the box unticked never asked for
        // updates.
        assertEquals(requests, TestSupport.requests("/1/update"));
        assertEquals(dialogs, updateDialogs());

        // Opens settings again on a fresh start; tapping the same key ticks the box back on.
        settings = openSettings();
        tap(settings, SettingDBHelper.KEY_AUTO_CHECK_UPDATE);
        settings.onBackPressed();
        startApp();
        // After ticking the box again, the next start shows one new update dialog.
        await(() -> updateDialogs() == dialogs + 1);
        // Only the start after ticking checked; the two unticked starts asked nothing.
        assertEquals(requests + 1, TestSupport.requests("/1/update"));
    }

    @Test
    public void aThemeColourPickedInThePickerIsSavedAndTakenByTheMainScreen() {
        ActivitySetting settings = openSettings();
        tap(settings, SettingDBHelper.KEY_THEME_COLOR);
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(ActivityThemeColor.class.getName(), pick.intent.getComponent().getClassName());
        // The picker intent carries the stored colour as oldColor; #ff607d8b is the stored colour
        // before any pick.
        assertEquals(Color.parseColor("#ff607d8b"), pick.intent.getIntExtra("oldColor", 0));

        // Closed without a result: the colour stays.
        shadowOf(settings).receiveResult(pick.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(Color.parseColor("#ff607d8b"), SettingDBHelper.getThemeColor());
        tap(settings, SettingDBHelper.KEY_THEME_COLOR);
        pick = shadowOf(settings).getNextStartedActivityForResult();

        // The picker is built from the intent settings sent, so it reads the same oldColor extra.
        ActivityThemeColor picker = Robolectric.buildActivity(ActivityThemeColor.class, pick.intent).setup().get();
        // The stored default is one of the nine blocks, so it carries the mark.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.color_check_3).getVisibility());
        // Clicking block 2 moves the mark from block 3 to block 2, so only one block is marked at
        // a time.
        picker.findViewById(R.id.color_layout_2).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.color_check_2).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.color_check_3).getVisibility());

        picker.onBackPressed();
        int red = picker.getResources().getColor(R.color.theme_red);
        // Going back from the picker returns result code 101 with the chosen colour in newColor;
        // settings saves the colour only when it gets that code.
        assertEquals(101, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(red, result.getIntExtra("newColor", 0));

        // Hands the picker's result to settings by hand, as Robolectric does not deliver it
        // between the two built activities.
        shadowOf(settings).receiveResult(pick.intent, 101, result);
        assertEquals(red, SettingDBHelper.getThemeColor());

        // Back on the main screen, its bars take the new colour.
        settings.finish();
        // Main gets the settings request's result, even a cancelled one; the assert below shows it
        // then repaints its toolbar with the stored colour.
        shadowOf(main).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // The toolbar background is a ColorDrawable holding the colour that settings stored.
        assertEquals(red, ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}
