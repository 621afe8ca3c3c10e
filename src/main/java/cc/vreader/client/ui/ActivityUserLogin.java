/*
 * Login screen with username and password entry and two third-party sign-in buttons. The fields
 * are checked for emptiness, then sent through UserHelper with a LoginUserInfoCallback that
 * receives this activity. The third-party buttons open ActivityUserLoginPlatfrom for a result
 * under request code 11, and onActivityResult reads the returned UserInfo from the "loginUserInfo"
 * extra. Both paths can end in onLoginSuccess, which stores the user, starts merging saved news
 * with the server and closes the screen.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CollectNewsHelper;
import cc.vreader.client.logic.UserHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.ViewFinder;

import com.umeng.analytics.MobclickAgent;

/***************************************************************************
 *    用户登录界面
 */

public class ActivityUserLogin extends BaseActivity implements View.OnClickListener {

    private EditText userNameInput; //App用户名输入编辑框
    private EditText passwordInput; //App用户密码输入编辑框
    private Button loginButton; //登录按钮
    private ImageButton weiboLoginButton;
    private ImageButton qqLoginButton;
    /**
     * Same key string that ActivityUserLoginPlatfrom uses for its result, so the returned UserInfo
     * can be read here.
     */
    public static final String KEY_LOGIN_USERINFO = "loginUserInfo";
    /**
     * Request code for the third-party screen; onActivityResult handles only this code.
     */
    public final static int REQUESTCODE_ACTIVITY_USERLOGIN = 11;
    @Override
    protected int getDayTheme() {
        return R.style.Theme_UserLoginDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_UserLoginNight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);

        initViews();
        fillLastUserName();
    }

    /**********************
     * 初始化控件
     */
    private void initViews() {
        userNameInput = (EditText) ViewFinder.getView(this, R.id.EdtText_UserName);
        passwordInput = (EditText) ViewFinder.getView(this, R.id.EdtText_Pwd);
        loginButton = (Button) ViewFinder.getView(this, R.id.Btn_Login);

        loginButton.setOnClickListener(this);

        weiboLoginButton = (ImageButton) ViewFinder.getView(this,R.id.BtnLogin_IBtn_Weibo);
        weiboLoginButton.setOnClickListener(this);

        qqLoginButton = (ImageButton) ViewFinder.getView(this,R.id.BtnLogin_IBtn_QQ);
        qqLoginButton.setOnClickListener(this);

    }

    /**********************
     * 填入上次登录的用户名
     */
    private void fillLastUserName(){

        // A stored name is prefilled and focused so typing starts there. Otherwise only the hint
        // is shown.
        if (!TextUtils.isEmpty(UserInfoDBHelper.getUserInfoName())){
            userNameInput.setText(UserInfoDBHelper.getUserInfoName());
            userNameInput.setFocusable(true);
            userNameInput.setFocusableInTouchMode(true);
            userNameInput.requestFocus();
        }else{
            userNameInput.setHint(R.string.user_login_account_edittext_hint);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Btn_Login: //登录
                // Checks run in order, so with both fields empty only the name message appears.
                // isEmpty tests length only, so a name made of spaces passes.
                if (TextUtils.isEmpty(userNameInput.getText().toString())){
                    showToast(NewsApplication.sAppContext.getResources().getString(R.string.user_login_name_isempty));
                    return;
                }else if (TextUtils.isEmpty(passwordInput.getText().toString())){
                    showToast(NewsApplication.sAppContext.getResources().getString(R.string.user_login_pwd_isempty));
                    return;
                }else{
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUser_Name(userNameInput.getText().toString());
                    userInfo.setUser_Pwd(passwordInput.getText().toString());
                    UserHelper userHelper = new UserHelper(this);
                    // The outcome arrives later through LoginUserInfoCallback, which holds this
                    // activity, not as a return value.
                    userHelper.getLoginUserInfo(userInfo, new LoginUserInfoCallback(this));
                }
                break;
            case R.id.BtnLogin_IBtn_Weibo:{
                // Each third-party button passes its own login address under "platform_url". Both
                // use the same request code, so the result does not tell them apart.
                Intent intent = new Intent(ActivityUserLogin.this,ActivityUserLoginPlatfrom.class);
                intent.putExtra("platform_url","https://passport.news.example/weibo/wap_sinaweibo.aspx");
                startActivityForResult(intent,REQUESTCODE_ACTIVITY_USERLOGIN);
                break;
            }
            case R.id.BtnLogin_IBtn_QQ:{
                Intent intent = new Intent(ActivityUserLogin.this,ActivityUserLoginPlatfrom.class);
                intent.putExtra("platform_url","https://passport.news.example/qq/qqlogin.aspx?laiyuanapp=1");
                startActivityForResult(intent,REQUESTCODE_ACTIVITY_USERLOGIN);
                break;
            }
        }  //end switch
    }   //end void onClick(View v)

    /********************
     * 用户成功登录
     */
    void onLoginSuccess(UserInfo userInfo){
        //保存登录成功的用户信息
        UserInfoDBHelper.saveLoginUser(userInfo);
        //如果已有收藏新闻，则进行合并
        syncCollectNews();

        // Finishes right after the sync is started, without waiting for it.
        finish();
    }   //end void onLoginSuccess()

    /********************************************************************
     *  显示Toast 输出提示信息
     */
    void showToast(String infoContent) {
        Toast.makeText(this, infoContent, Toast.LENGTH_SHORT).show();
    }     //end void showToast()

    /********************
     * 合并本地收藏新闻到服务端
     */
    private void syncCollectNews() {
        // An exception thrown while starting the sync is printed and dropped, so login still
        // completes.
        try
        {
            CollectNewsHelper collectNewsHelper = new CollectNewsHelper();
            collectNewsHelper.synCollectNews(this, new LoginCollectSyncCallback(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( getClass().getSimpleName() );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName() );
    }
    @Override
    protected void onActivityResult(int requestCode , int resultCode ,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUESTCODE_ACTIVITY_USERLOGIN:
                // resultCode is not checked. A login counts only when data carries a non-null
                // UserInfo, so a screen closed with no data does nothing.
                if (data != null){
                    UserInfo user = data.getParcelableExtra(KEY_LOGIN_USERINFO);
                    if (user != null){
                        onLoginSuccess(user);//登陆成功返回结果
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
