/*
 * Sets up the app process and keeps state that the whole app shares. onCreate stores the instance
 * and context in static fields, then runs the setting, image-loader and update setup, creates the
 * activity list and starts push registration. Activities register through addActivity, and appExit
 * finishes every one that is still alive, last added first. setXinGeTag keeps exactly one of two
 * push tags on the device, chosen by the stored receive-push setting. getApp returns null until
 * onCreate has run.
 */
package cc.vreader.client.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.util.image.UniversalImageLoader;
import cc.vreader.client.util.share.UMSocializeConfig;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewsApplication extends Application {

	public static final String TAG = NewsApplication.class.getSimpleName();

	public static String ACTIVITYMAIN_NAME = "";

	public static Context sAppContext; // context
	public SharedPreferences mSP;
	// 应用退出的次数
	public static int mIsAPPExitCount = 0;
	public static int mReplyMyCommentsNum = 0;

	private List<WeakReference<Activity>> activityStack;

	@Override
	public void onCreate() {
		super.onCreate();

		// These are set before the helper calls below, which take no context argument.
		setApp(this);
		sAppContext = getApplicationContext();
		mSP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SettingDBHelper.setDefaultValues(); // 设置默认的应用设置
		UniversalImageLoader.initImageLoader(); // 初始化ImageLoader
		UMSocializeConfig.initUmengUpdateAgent(); // 初始化友盟升级更新

		// Android creates the Application before any activity, so this list exists before
		// addActivity is first called.
		activityStack = new ArrayList<>();

		initPush();
	}

	private static void setApp(NewsApplication app) {
		NewsApplication.app = app;
	}

	private static NewsApplication app;

	public static NewsApplication getApp() {
		return app;
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	// 向Activtiy列表中添加Activity
	public void addActivity(Activity activity) {
		// Weak references let finished activities be collected. Entries are not removed, so
		// cleared references stay in the list and appExit skips them.
		activityStack.add(new WeakReference<Activity>(activity));
	}

	// 退出所有Activity
	public void appExit() {
		// Walks from the end, so the activity added last is finished first.
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			if (activityStack.get(i) != null) {
				Activity activity = activityStack.get(i).get();
				if (activity != null) {
					activity.finish();
				}
			}
		}
	}

	/**
	 * 信鸽推送初始化
	 * **/
	private void initPush() {
		XGPushConfig.enableDebug(getApplicationContext(), false);
		XGPushManager.registerPush(getApplicationContext());

		// The push service is started right after registration, from the application context.
		Intent service = new Intent(getApplicationContext(), XGPushService.class);
		startService(service);
	}

	/**
	 * 信鸽设置个推Tag
	 * **/
	public static void setXinGeTag(Context mContext) {
		// A null context leaves the tags unchanged.
		if (mContext != null) {
			// The "Test" tag is removed on every call, whatever the setting is.
			XGPushManager.deleteTag(mContext.getApplicationContext(), "Test");
			// 如果用户设置了接收消息 则将标签设置为接收
			if (SettingDBHelper.getReceivePush()) {
				XGPushManager.deleteTag(mContext.getApplicationContext(), "拒绝消息通知");
				XGPushManager.setTag(mContext.getApplicationContext(), "接收消息通知");
			} else {
				XGPushManager.deleteTag(mContext.getApplicationContext(), "接收消息通知");
				XGPushManager.setTag(mContext.getApplicationContext(), "拒绝消息通知");
			}
		}
	}
}
