/*
 * Splash screen that runs start-up initialisation, shows a start image and fades it in. onCreate
 * sets up ids, columns, the slider menu, cache cleanup, the reply count and a download of the
 * start image, and registers itself with the application. It then picks a cached start image or
 * the bundled drawable. It creates a home-screen shortcut when none is found and starts a
 * two-second fade-in with StartLogoAnimationListener attached. Back leaves to the home screen, and
 * onDestroy frees the decoded bitmap.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.logic.AppConfig;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.logic.MyCommentsHelper;
import cc.vreader.client.logic.SliderMenuHelper;
import cc.vreader.client.logic.StartImageHelper;
import cc.vreader.client.util.ShortCutUtil;
import cc.vreader.client.util.file.DeleteCacheUtil;
import cc.vreader.client.util.file.WebImgFiles;

import com.umeng.analytics.MobclickAgent;

/*****************************************************************************
 *    应用启动Logo页
 */

public class ActivityStartLogo extends ActionBarActivity {

    private ImageView logoView;
    /**
     * Set only when the cached start image decodes; onDestroy recycles it.
     */
    private Bitmap logoBitmap = null;
    private WebImgFiles imageFiles; //临时读取图片
    private MyCommentsHelper commentsHelper;
    NewsApplication app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commentsHelper = new MyCommentsHelper();
        AppConfig.initUdid(this, true);
        ColumnHelper.initColumn();
        SliderMenuHelper.initSilderMenu();
        setContentView(R.layout.activity_start_logo);
        //自动清除缓存
        DeleteCacheUtil.autoClearAppCache();
        //是否开启友盟活动时长统计功能
        MobclickAgent.openActivityDurationTrack(false);
        //获取我的评论数
        commentsHelper.getReplyMyCommentsNum();
        //更新启动图片，下次启动时显示
        StartImageHelper.downStarImage(getApplicationContext());

        imageFiles = new WebImgFiles(this);
        app = (NewsApplication) getApplication();
        app.addActivity(this);
        logoView = (ImageView) findViewById(R.id.ImageView_Logo);

        try{
            // A cached "tempstart.jpg" takes priority. The bundled start drawable is used
            // when the file is missing, reads or decodes as null, or any exception is thrown.
            if (imageFiles.isExistsFile("tempstart.jpg")){
                byte[] logoDataByte = imageFiles.readFileData("tempstart.jpg"); //读取临时图片
                if (logoDataByte != null){
                    logoBitmap = BitmapFactory.decodeByteArray(logoDataByte, 0, logoDataByte.length);
                }
                if (logoBitmap != null){
                    logoView.setImageBitmap(logoBitmap); //设置启动画面背景
                    logoView.setScaleType(ImageView.ScaleType.FIT_XY);
                }else {
                    logoView.setImageResource(R.drawable.start);
                }
            }else {
                logoView.setImageResource(R.drawable.start);
            }
        }catch(Exception ex){
            logoView.setImageResource(R.drawable.start);
        }

        // Set again outside the try so the bundled drawable used in every fallback branch is
        // stretched the same way as a decoded image.
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both checks must report no shortcut. If either one finds it, none is created, which
        // avoids a duplicate icon.
        if (ShortCutUtil.getShortCutExists() == false && ShortCutUtil.hasShortcut(this, R.string.app_name) == false){ //快捷图标不存在时才创建
            ShortCutUtil.createShortCut(this, R.drawable.icon , R.string.app_name); //创建桌面快捷图标
        }
        //logo动画
        AlphaAnimation operatingAnim = new AlphaAnimation(0.1f, 1.0f);
        // Alpha rises from 0.1 to 1.0 over 2000 ms.
        operatingAnim.setDuration(2000);
        logoView.startAnimation(operatingAnim);
        operatingAnim.setAnimationListener(new StartLogoAnimationListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not return to an earlier screen. It launches the home screen, finishes this
        // activity and reports the event as handled. Other keys return false.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            //点击返回操作到Home桌面
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityStartLogo.this.startActivity(i);
            ActivityStartLogo.this.finish();
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //记录页上的停留时间
        MobclickAgent.onPageStart( getClass().getSimpleName() );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd( getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        logoView = null;
        imageFiles = null;

        // The isRecycled guard avoids recycling twice, and the field is cleared so nothing later
        // touches the recycled bitmap.
        if (logoBitmap != null && !logoBitmap.isRecycled()){
            logoBitmap.recycle();
            logoBitmap = null;
        }
        System.gc();
    }
}
