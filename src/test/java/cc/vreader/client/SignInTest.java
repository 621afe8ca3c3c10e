/*
 * Tests sign-in through the platform buttons, sign-in by name and password, and sign-out from the
 * drawer. Each test checks the user UserInfoDBHelper stores, the drawer name, and how many
 * matching requests the test server received. Platform answers are read from the two system
 * properties named below; the reset and cleanup methods clear them, so a button pressed with no
 * property set gets a cancelled authorisation. startApp returns the activity controller rather
 * than the activity, so a test can pause and resume the main screen to make it refresh.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.requests;
import static cc.vreader.client.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.ActivityUserLogin;
import cc.vreader.client.ui.ActivityUserLoginPlatfrom;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Platform sign-in (UMeng stand-in, then the app's sign-in server), name and
 * password sign-in, and signing out from the drawer. The stand-in answers with the account in
 * umeng.social.account.<platform> ("uid|screen_name|gender|profile_image_url"; none = cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Setting this property before a platform button is clicked supplies the account the
     * authorisation returns for that platform.
     */
    static final String SINA = "umeng.social.account.sina";
    static final String QQ = "umeng.social.account.qq";

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
        // Cleared before each test too, so an account left by another test class cannot turn a
        // cancel into a sign-in.
        System.clearProperty(SINA);
        System.clearProperty(QQ);
    }

    @After
    public void clearAccounts() {
        System.clearProperty(SINA);
        System.clearProperty(QQ);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launch screen until its fade ends, then the main screen it opens. */
    static ActivityController<ActivityMain> startApp() {
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // Idles past the launch screen's delay, so the intent for the main screen has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(logo).getNextStartedActivity();
        // The controller is returned so tests can drive lifecycle steps such as pause and resume.
        return Robolectric.buildActivity(ActivityMain.class, next).setup();
    }

    static String drawerName(Activity main) {
        return ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString();
    }

    static ActivityUserLoginPlatfrom platformPage(Intent intent) {
        return Robolectric.buildActivity(ActivityUserLoginPlatfrom.class, intent).setup().get();
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void weiboFromTheDrawerSignsInAndTheDrawerShowsTheUser() throws Exception {
        System.setProperty(SINA, "5550001|微博读者|男|http://img.news.example/u/5550001.png");
        ActivityController<ActivityMain> main = startApp();
        assertEquals(app().getString(R.string.fragment_drawer_user_nologin_text), drawerName(main.get()));
        // Saved while signed out: merged into the account at sign-in.
        new cc.vreader.client.logic.CollectNewsHelper().addCollectNews(app(), FavouritesTest.listed(104003), FavouritesTest.IGNORE);
        assertEquals(java.util.List.of(104003), FavouritesTest.queued(1));

        // Signed out, tapping the user area opens the platform sign-in page; signed in, the same
        // tap shows the sign-out dialog.
        main.get().findViewById(R.id.layout_user_info).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ActivityUserLoginPlatfrom.class.getName(), open.getComponent().getClassName());
        ActivityUserLoginPlatfrom page = platformPage(open);
        page.findViewById(R.id.BtnLoginPlatform_IBtn_Weibo).performClick();
        // Sign-in is asynchronous; the page finishes only after the account is stored.
        await(page::isFinishing);

        UserInfo user = UserInfoDBHelper.getUser();
        assertEquals("微博读者", user.getUser_Name());
        assertEquals("sina", user.getUser_Platform_Name());
        assertEquals("5550001", user.getUser_Platform_UUID());
        // The gender field 男 is stored as 1; the QQ test shows 女 stored as 0.
        assertEquals(1, user.getUser_Gender());
        // The id and the 32-hex-digit UUID are assigned by the sign-in server, not taken from the
        // platform account.
        assertTrue(user.getUser_Id(), user.getUser_Id().matches("\\d+"));
        assertTrue(user.getUser_UUID(), user.getUser_UUID().matches("[0-9a-f]{32}"));
        // Exactly one platformlogin request carried both the platform type and the openid from the
        // property.
        assertEquals(1, requests("passport.news.example/1/users/platformlogin", "type=sina", "openid=5550001"));
        // Once the queue is empty, the queued id has been sent in a collect sync request with the
        // new user's id.
        await(() -> FavouritesTest.queued(1).isEmpty());
        assertEquals(1, requests("api.news.example/1/collect/sync", "add_ids=104003", "uid=" + user.getUser_Id()));

        // Pausing and resuming makes the drawer read the stored user again; after that the avatar
        // URL from the account is requested.
        main.pause().resume();
        assertEquals("微博读者", drawerName(main.get()));
        await(() -> requests("img.news.example/u/5550001.png") >= 1);
    }

    @Test
    public void nameAndPasswordSignInKeepsTheMd5AndCloses() throws Exception {
        // Signed in and out before: the name stays for the next sign-in.
        UserInfo before = new UserInfo();
        before.setUser_Id("1001");
        before.setUser_Name("读书人");
        before.setUser_Pwd("reader123");
        UserInfoDBHelper.saveLoginUser(before);
        // logout2 signs out but keeps the user's name, which the login screen then fills in.
        UserInfoDBHelper.logout2();

        // Baseline count of login requests carrying the MD5 of the password, so the assert below
        // can require exactly one new request.
        int sent = requests("passport.news.example/1/users/login", "password=" + MD5Util.getMD5String("reader123"));
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        assertEquals("读书人", text(login, R.id.EdtText_UserName));
        ((EditText) login.findViewById(R.id.EdtText_Pwd)).setText("reader123");
        login.findViewById(R.id.Btn_Login).performClick();
        await(login::isFinishing);

        UserInfo user = UserInfoDBHelper.getUser();
        assertEquals("1001", user.getUser_Id());
        // The stored password is the MD5 hex string, and no request ever carried the plain
        // password.
        assertEquals(MD5Util.getMD5String("reader123"), user.getUser_Pwd());
        assertEquals("http://passport.news.example/avatar/1001.png", user.getUser_AvatarURL());
        assertEquals(sent + 1, requests("passport.news.example/1/users/login", "password=" + MD5Util.getMD5String("reader123")));
        assertEquals(0, requests("passport.news.example/1/users/login", "password=reader123"));
        byte[] avatar = SyncHttpRequestClient.get(user.getUser_AvatarURL());
        assertNotNull(avatar);
        // The first byte 0x89 matches the start of the PNG signature, so the avatar URL serves an
        // image.
        assertEquals((byte) 0x89, avatar[0]);
    }

    @Test
    public void signingOutFromTheDrawerKeepsTheNameForNextTime() throws Exception {
        UserInfo signedIn = new UserInfo();
        signedIn.setUser_Id("1002");
        signedIn.setUser_Name("tester");
        signedIn.setUser_Pwd("test1234");
        UserInfoDBHelper.saveLoginUser(signedIn);
        ActivityController<ActivityMain> main = startApp();
        assertEquals("tester", drawerName(main.get()));

        main.get().findViewById(R.id.layout_user_info).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button signs out; idling runs the work it posts before the drawer is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserInfoDBHelper.isLogined());
        assertEquals(app().getString(R.string.fragment_drawer_user_nologin_text), drawerName(main.get()));
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        // After sign-out the login screen still fills in the last user's name.
        assertEquals("tester", text(login, R.id.EdtText_UserName));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void qqButtonSignsInWithQqAndTheSameAccountKeepsItsId() throws Exception {
        System.setProperty(QQ, "qq-8001|QQ读者|女|http://img.news.example/u/q8001.png");
        ActivityUserLoginPlatfrom page = platformPage(new Intent(app(), ActivityUserLoginPlatfrom.class));
        page.findViewById(R.id.BtnLoginPlatform_IBtn_QQ).performClick();
        await(page::isFinishing);
        UserInfo first = UserInfoDBHelper.getUser();
        assertEquals("qq", first.getUser_Platform_Name());
        assertEquals(0, first.getUser_Gender());

        // Signing out and signing in again with the same platform account keeps the user id and
        // UUID, and sends a second platformlogin request, hence the count of 2.
        UserInfoDBHelper.logout2();
        ActivityUserLoginPlatfrom again = platformPage(new Intent(app(), ActivityUserLoginPlatfrom.class));
        again.findViewById(R.id.BtnLoginPlatform_IBtn_QQ).performClick();
        await(again::isFinishing);
        assertEquals(first.getUser_Id(), UserInfoDBHelper.getUser().getUser_Id());
        assertEquals(first.getUser_UUID(), UserInfoDBHelper.getUser().getUser_UUID());
        assertEquals(2, requests("passport.news.example/1/users/platformlogin", "type=qq", "openid=qq-8001"));
    }

    @Test
    public void cancelledOrFailedAuthorisationShowsItsToastAndStays() throws Exception {
        ActivityUserLoginPlatfrom page = platformPage(new Intent(app(), ActivityUserLoginPlatfrom.class));
        page.findViewById(R.id.BtnLoginPlatform_IBtn_Weibo).performClick();
        // With no property set the authorisation is cancelled and the cancel toast shows.
        await(() -> "Sina授权取消".equals(ShadowToast.getTextOfLatestToast()));

        // A value that is not a pipe-separated account makes the authorisation fail rather than
        // cancel.
        System.setProperty(SINA, "not an account");
        page.findViewById(R.id.BtnLoginPlatform_IBtn_Weibo).performClick();
        await(() -> "Sina授权失败".equals(ShadowToast.getTextOfLatestToast()));

        settle(200);
        // After both the cancel and the failure the page stays open and nobody is signed in.
        assertFalse(page.isFinishing());
        assertFalse(UserInfoDBHelper.isLogined());
    }

    @Test
    public void emptyNameThenEmptyPasswordShowTheirToasts() throws Exception {
        // The login request count is taken first; the empty-field checks must not send any
        // request.
        int sent = requests("passport.news.example/1/users/login");
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        EditText name = (EditText) login.findViewById(R.id.EdtText_UserName);
        assertEquals(app().getString(R.string.user_login_account_edittext_hint), name.getHint().toString());

        login.findViewById(R.id.Btn_Login).performClick();
        // The empty name is checked before the password, so the first tap shows the name toast
        // even though both fields are empty.
        assertEquals(app().getString(R.string.user_login_name_isempty), ShadowToast.getTextOfLatestToast());
        name.setText("tester");
        login.findViewById(R.id.Btn_Login).performClick();
        assertEquals(app().getString(R.string.user_login_pwd_isempty), ShadowToast.getTextOfLatestToast());

        settle(200);
        // Both checks run before any network call, so the server count is unchanged.
        assertEquals(sent, requests("passport.news.example/1/users/login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheErrorToastAndStays() throws Exception {
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.EdtText_UserName)).setText("tester");
        ((EditText) login.findViewById(R.id.EdtText_Pwd)).setText("not-the-password");
        login.findViewById(R.id.Btn_Login).performClick();
        // The server rejects the password, and the screen shows the error toast and stays open
        // with nobody signed in.
        await(() -> app().getString(R.string.user_login_pwdOrName_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoDBHelper.isLogined());
    }

    @Test
    public void thePlatformButtonsOfTheLoginScreenReturnTheUserToIt() throws Exception {
        System.setProperty(SINA, "5550002|从登录页来|男|http://img.news.example/u/5550002.png");
        ActivityUserLogin login = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        login.findViewById(R.id.BtnLogin_IBtn_Weibo).performClick();
        // From the login screen the platform page is started for a result under
        // REQUESTCODE_ACTIVITY_USERLOGIN.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(ActivityUserLoginPlatfrom.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ActivityUserLogin.REQUESTCODE_ACTIVITY_USERLOGIN, started.requestCode);

        ActivityUserLoginPlatfrom page = platformPage(started.intent);
        page.findViewById(R.id.BtnLoginPlatform_IBtn_Weibo).performClick();
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page's result is passed to the login screen by hand; on RESULT_OK the login screen
        // finishes too, leaving the platform user signed in.
        shadowOf(login).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertTrue(login.isFinishing());
        assertEquals("从登录页来", UserInfoDBHelper.getUser().getUser_Name());
    }
}
