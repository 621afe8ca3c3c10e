/*
 * Base for the screens shown here. Before any view is created, it applies the theme chosen by
 * SettingDBHelper's night flag.
 */
package cc.vreader.client.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;

import com.cleanmaster.report.BaseTracerImpl;

/**
 * 页面基类：按日间/夜间模式设置主题，并统计处于前台的页面数
 */
public abstract class BaseActivity extends AppCompatActivity {

	protected NewsApplication mNewsApplication;
	/** 是否通过正常的方式退出应用 */
	protected boolean mAppIsExitNormal = false;

	protected abstract int getDayTheme();

	protected abstract int getNightTheme();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setTheme has to come before super.onCreate, so that the layout is inflated with the
		// chosen theme.
		setTheme(SettingDBHelper.getIsNightTheme() ? getNightTheme() : getDayTheme());
		super.onCreate(savedInstanceState);
		mNewsApplication = (NewsApplication) getApplication();
	}

	@Override
	protected void onStart() {
		// Counted before the subclass's onStart: 1 means the app has just come to the front.
		NewsApplication.mIsAPPExitCount++;
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		NewsApplication.mIsAPPExitCount--;
	}

	/**
	 * 上报退出应用
	 * @param quitType 退出方式，1为连按两次返回键
	 */
	protected void infocQuit(int quitType) {
		// Each call sends one "kkeji_vreader_quit" report, with the quit type as its only value.
		new BaseTracerImpl("kkeji_vreader_quit").setV("quittype", quitType).report();
	}
}
