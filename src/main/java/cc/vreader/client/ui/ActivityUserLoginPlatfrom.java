/*
 * Third-party sign-in screen that runs an OAuth login through UMLoginUtil and a shared social
 * service. Each button starts a login for its platform with a callback that gets this activity.
 * onLoginSuccess stores the user, starts syncing saved news and returns the UserInfo to the caller
 * under "loginUserInfo". onActivityResult passes each returned result to the single sign-on
 * handler registered for its request code, so the platform's authorisation can finish inside this
 * activity.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.ViewFinder;
import cc.vreader.client.util.share.UMLoginUtil;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

/***************************************************************************
 * 第三方平台用户登录
 */

public class ActivityUserLoginPlatfrom extends BaseActivity implements
        View.OnClickListener {
    /**
     * Static, so every instance of this screen shares one service built for the same login
     * descriptor.
     */
    private static final UMSocialService socialService = UMServiceFactory
            .getUMSocialService("com.umeng.login");

    private ImageButton weiboLoginButton;
    private ImageButton qqLoginButton;

    /**
     * Must match ActivityUserLogin.KEY_LOGIN_USERINFO, which reads this result.
     */
    public static final String KEY_LOGIN_USERINFO = "loginUserInfo";
    public final static int REQUESTCODE_ACTIVITY_USERLOGIN = 11;

    private UMLoginUtil loginUtil;

    @Override
    protected int getDayTheme() {
        return R.style.Theme_UserLoginPlatformDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_UserLoginPlatformNight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_platfrom);

        // Built before initViews wires the buttons, so a click never reaches a null loginUtil.
        loginUtil = new UMLoginUtil(this, socialService);

        initViews();
    }

    /** ********************
     * 初始化控件
     */
    private void initViews() {
        weiboLoginButton = (ImageButton) ViewFinder.getView(this,
                R.id.BtnLoginPlatform_IBtn_Weibo);
        weiboLoginButton.setOnClickListener(this);

        qqLoginButton = (ImageButton) ViewFinder.getView(this,
                R.id.BtnLoginPlatform_IBtn_QQ);
        qqLoginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BtnLoginPlatform_IBtn_Weibo: { // 微博登录
                // The Weibo button signs in with Sina and PlatformLoginCallback. The QQ button
                // signs in with QQ and PlatformUserInfoCallback.
                loginUtil.doOauthLogin(UMLoginUtil.PLATFORM_SINA_ID,
                        new PlatformLoginCallback(this));

                break;
            }
            case R.id.BtnLoginPlatform_IBtn_QQ: { // QQ登录
                loginUtil.doOauthLogin(UMLoginUtil.PLATFORM_QQ_ID,
                        new PlatformUserInfoCallback(this));
                break;
            }
        }
    }

    /** ********************
     * 用户成功登录
     */
    void onLoginSuccess(UserInfo userInfo) {
        // 保存登录成功的用户信息
        UserInfoDBHelper.saveLoginUser(userInfo);
        // 如果已有收藏新闻，则进行合并
        syncCollectNews();

        // Hands the user back to a caller that waits for it (ActivityUserLogin), then finishes
        // right after the sync is started, without waiting for it.
        setResult(RESULT_OK, new Intent().putExtra(KEY_LOGIN_USERINFO, userInfo));
        finish();

    }

    /** ******************************************************************* 显示Toast 输出提示信息 */
    void showToast(String infoContent) {
        Toast.makeText(this, infoContent, Toast.LENGTH_SHORT).show();
    }

    /** ********************
     * 合并本地收藏新闻到服务端
     */
    private void syncCollectNews() {
        // An exception thrown while starting the sync is printed and swallowed, so onLoginSuccess
        // still sets the result and finishes.
        try {
            CollectNewsHelper collectNewsHelper = new CollectNewsHelper();
            collectNewsHelper.synCollectNews(this,
                    new PlatformCollectSyncCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 根据requestCode获取对应的SsoHandler
        UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(
                requestCode);
        if (ssoHandler != null) {
            // Hands the result to the handler so it can finish the authorisation that doOauthLogin
            // started.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    } // end protected void onActivityResult(int requestCode, int resultCode,
      // Intent data)

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
