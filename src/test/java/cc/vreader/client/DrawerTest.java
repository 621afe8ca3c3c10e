/*
 * Tests the left drawer of the main screen. Every test starts with startApp, which builds the
 * launch screen, moves the paused main looper past its delay and builds ActivityMain from the
 * intent the launch screen started. The drawer fragment is found by R.id.navigation_drawer.
 * Robolectric draws nothing, so slide has to advance any animated open or close by hand before the
 * drawer's state is read. The stored left_slider_drawer_learned flag decides whether the drawer
 * opens by itself, so tests that need it closed set the flag first through drawerLearned. Rows are
 * tapped by their SliderMenu title, and read by position only where the position itself is under
 * test.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.ui.ActivityCollectNewsManager;
import cc.vreader.client.ui.ActivityFeedback;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivitySetting;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.ActivityUserLoginPlatfrom;
import cc.vreader.client.ui.fragment.FragmentMainLeftSliderMenuDrawer;
import cc.vreader.client.util.DeviceInfoUtils;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The left drawer of the main screen, its header, its rows and the night switch. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    private static NewsApplication app() {
        return (NewsApplication) RuntimeEnvironment.getApplication();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launch screen until its fade ends, then the main screen it opens. */
    private static ActivityController<ActivityMain> startApp() {
        // 2100 ms runs the launch screen's delayed start of the next activity, so
        // getNextStartedActivity has something to return.
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, next).setup();
        // Lets tasks that the main screen posted during setup run before the test reads its state.
        idleFor(100);
        return main;
    }

    private static FragmentMainLeftSliderMenuDrawer drawerOf(ActivityMain main) {
        return (FragmentMainLeftSliderMenuDrawer) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
    }

    /** Runs the drawer's slide to its end (Robolectric draws nothing, so nothing else scrolls it). */
    private static void slide(DrawerLayout layout) {
        // 80 steps of 16 ms give about 1.3 s of frames; each computeScroll call moves the drawer's
        // scroller one step, and the last idle runs whatever the final step posted.
        for (int i = 0; i < 80; i++) {
            idleFor(16);
            layout.computeScroll();
        }
        idleFor(16);
    }

    private static void drawerLearned() {
        // commit writes synchronously, so the next startApp already reads the flag.
        app().mSP.edit().putBoolean("left_slider_drawer_learned", true).commit();
    }

    /** Taps the menu row with this title, as a finger would (the row's id goes with it). */
    private static void tapRow(ActivityMain main, String title) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        ListAdapter adapter = menu.getAdapter();
        // Going through the shadow's performItemClick passes the row's position and id to the
        // list's click listener, as a real tap would.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((SliderMenu) adapter.getItem(i)).getTitle())) {
                shadowOf(menu).performItemClick(i);
                return;
            }
        }
        // A missing title fails here by name instead of as a later, less clear assertion.
        throw new AssertionError("no row " + title);
    }

    private static String rowTitle(ActivityMain main, int index) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        // Position-based read, used where the test asserts which title sits at a given index.
        return ((SliderMenu) menu.getAdapter().getItem(index)).getTitle();
    }

    /** The newest dialog shown with this title, or null. */
    private static Dialog shownDialog(String title) {
        Dialog found = null;
        // Keeps overwriting found, so the last matching dialog wins; dialogs from earlier taps
        // stay in getShownDialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a dialog without a title into the text "null" instead of
            // throwing.
            if (title.equals(String.valueOf(shadowOf(d).getTitle()))) {
                found = d;
            }
        }
        return found;
    }

    @Test
    public void theFirstRunOpensTheDrawerUntilTheUserHasClosedItOnce() {
        // The flag is unset here, so this is a first run: the drawer opens by itself.
        ActivityMain main = startApp().get();
        FragmentMainLeftSliderMenuDrawer drawer = drawerOf(main);
        assertTrue(drawer.isDrawerOpen());
        // The menu must list exactly five rows, and the version line is the fixed prefix followed
        // by getAppVersionName.
        assertEquals(5, ((ListView) main.findViewById(R.id.menu_list)).getAdapter().getCount());
        assertEquals("版本：" + DeviceInfoUtils.getAppVersionName(),
                ((TextView) main.findViewById(R.id.iv_version)).getText().toString());

        // The user swipes it shut.
        drawer.mLeftDrawerLayout.closeDrawer(drawer.mLeftFragmentContainerView, false);
        // closeDrawer without animation shuts the drawer at once, and 100 ms lets the close
        // handling store the learned flag checked just below.
        idleFor(100);
        assertFalse(drawer.isDrawerOpen());
        assertTrue(app().mSP.getBoolean("left_slider_drawer_learned", false));

        // A fresh launch now reads the stored flag and leaves the drawer shut.
        ActivityMain again = startApp().get();
        assertFalse(drawerOf(again).isDrawerOpen());
    }

    @Test
    public void theHeaderButtonAndTheMenuKeyOpenAndCloseTheDrawer() {
        drawerLearned();
        ActivityMain main = startApp().get();
        FragmentMainLeftSliderMenuDrawer drawer = drawerOf(main);
        assertFalse(drawer.isDrawerOpen());

        // The header button opens the drawer with an animation, so slide runs it to its end before
        // the check.
        main.findViewById(R.id.header_button).performClick();
        slide(drawer.mLeftDrawerLayout);
        assertTrue(drawer.isDrawerOpen());

        // Each key-up of the menu key toggles the drawer: this one closes it and the next one
        // opens it again.
        main.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        slide(drawer.mLeftDrawerLayout);
        assertFalse(drawer.isDrawerOpen());

        main.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        slide(drawer.mLeftDrawerLayout);
        assertTrue(drawer.isDrawerOpen());
    }

    @Test
    public void aSignedOutHeaderOpensSignInAndASignedInHeaderOffersToSignOut() throws Exception {
        drawerLearned();
        // The controller is kept so the test can later pause and resume the same activity.
        ActivityController<ActivityMain> controller = startApp();
        ActivityMain main = controller.get();
        TextView name = (TextView) main.findViewById(R.id.tv_user_name);
        assertEquals(main.getString(R.string.fragment_drawer_user_nologin_text), name.getText().toString());

        // While signed out, a tap on the header starts the platform sign-in screen.
        main.findViewById(R.id.layout_user_info).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityUserLoginPlatfrom.class.getName(), signIn.getComponent().getClassName());

        // Signed in on that screen, the user comes back.
        String avatar = "http://passport.news.example/avatar/" + (System.nanoTime() % 1000000000L) + ".png";
        // The avatar address above ends in a number taken from nanoTime, so it is new on every run
        // and the request count for it starts at zero; the wait below then proves this header
        // loaded it.
        UserInfo user = new UserInfo();
        user.setUser_Id("2001");
        user.setUser_Name("读者小王");
        user.setUser_Pwd("secret");
        user.setUser_AvatarURL(avatar);
        user.setUser_UUID("uuid-2001");
        // Saving the user directly stands in for the sign-in screen; pause().resume() stands in
        // for coming back, and the resume refresh is what shows the new name.
        UserInfoDBHelper.saveLoginUser(user);
        controller.pause().resume();
        assertEquals("读者小王", name.getText().toString());
        // requests counts server hits matching the address without its scheme.
        await(() -> requests(avatar.substring("http://".length())) > 0);

        // A tap now asks first; Cancel keeps the user signed in, OK signs out.
        main.findViewById(R.id.layout_user_info).performClick();
        // Tapping the header while signed in shows a dialog; assertNotNull fails the test if no
        // dialog with that title was shown.
        AlertDialog ask = (AlertDialog) shownDialog("退出登录");
        assertNotNull(ask);
        // The negative button cancels and leaves the stored login in place.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertTrue(UserInfoDBHelper.isLogined());

        main.findViewById(R.id.layout_user_info).performClick();
        AlertDialog again = (AlertDialog) shownDialog("退出登录");
        // Each tap builds a new dialog, so the identity check makes sure the OK press below goes
        // to the dialog from the second tap.
        assertTrue(again != ask);
        // The positive button signs out, and the header falls back to the signed-out text.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertFalse(UserInfoDBHelper.isLogined());
        assertEquals(main.getString(R.string.fragment_drawer_user_nologin_text), name.getText().toString());
    }

    @Test
    public void theRowsOpenFavouritesMyCommentsFeedbackAndSettings() {
        drawerLearned();
        ActivityMain main = startApp().get();
        // getNextStartedActivity takes each started intent off the queue, so every check sees only
        // the start caused by the tap just before it.
        ShadowActivity shadow = shadowOf(main);

        tapRow(main, "我的收藏");
        assertEquals(ActivityCollectNewsManager.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Signed out, My comments asks for the platform sign-in first.
        tapRow(main, "我的评论");
        assertEquals(ActivityUserLoginPlatfrom.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tapRow(main, "意见反馈");
        assertEquals(ActivityFeedback.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tapRow(main, "设置");
        // Settings, unlike the other rows, is started for a result with
        // REQUESTCODE_ACTIVITYSETTING.
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(ActivitySetting.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(ActivityMain.REQUESTCODE_ACTIVITYSETTING, settings.requestCode);
    }

    @Test
    public void theNightRowSwitchesTheDrawerTheMainScreenAndTheNextScreens() {
        drawerLearned();
        ActivityMain main = startApp().get();
        // The night row is the fourth row, at index 3, and its title changes with the mode.
        assertEquals("夜间模式", rowTitle(main, 3));

        tapRow(main, "夜间模式");
        // The tap stores the night flag, retitles the same row and repaints both backgrounds; the
        // casts assume ColorDrawable backgrounds.
        assertTrue(SettingDBHelper.getIsNightTheme());
        assertEquals("日间模式", rowTitle(main, 3));
        assertEquals(main.getResources().getColor(R.color.dayornight_left_slider_menu_night_content_bg),
                ((ColorDrawable) drawerOf(main).getView().getBackground()).getColor());
        assertEquals(main.getResources().getColor(R.color.window_background_night),
                ((ColorDrawable) main.findViewById(R.id.content_layout).getBackground()).getColor());

        tapRow(main, "设置");
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        // Building the settings screen from the intent that was actually sent shows that the night
        // choice reaches the next screen's theme.
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class, open).setup().get();
        assertEquals(Integer.valueOf(R.style.Theme_SettingNight), shadowOf(settings).callGetThemeResId());

        // The row now carries the day title, and tapping it reverses every change.
        tapRow(main, "日间模式");
        assertFalse(SettingDBHelper.getIsNightTheme());
        assertEquals("夜间模式", rowTitle(main, 3));
        assertEquals(main.getResources().getColor(R.color.dayornight_left_slider_menu_day_content_bg),
                ((ColorDrawable) drawerOf(main).getView().getBackground()).getColor());
    }
}
