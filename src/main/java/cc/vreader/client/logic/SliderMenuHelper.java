/*
 * Fills the side-menu table through SliderMenuDBHelper. This happens on first run, and again
 * whenever the app version code is higher than the one saved. The menu titles are static fields
 * read from resources when the class loads, so NewsApplication.sAppContext must already be set by
 * then. The first-run flag lives in the default SharedPreferences, and any failure clears it so
 * the next call retries the full setup.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.SharedPreferencesHelper;
import cc.vreader.client.db.SliderMenuDBHelper;
import cc.vreader.client.util.DeviceInfoUtils;

public class SliderMenuHelper {
	public static final String INIT_SILDERMENU = "Init_SilderMenu";
	public static final int MNEU_MYCOLLECT_ID = 0;
	public static final int MNEU_MYCOMMENTS_ID = 1;
	public static final int MNEU_FEEDBACK_ID = 2;
	public static final int MNEU_READ_MODE_ID = 3;
	public static final int MNEU_SETTING_ID = 4;

	/**
	 * Static initializers run on first use of the class and fail if sAppContext is still null.
	 */
	private static final String myCollectTitle = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_mycollect);
	private static final String myCommentsTitle = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_mycomments);
	private static final String feedbackTitle = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_feedback);
	public static final String MNEU_READ_NIGHT = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_read_night);
	public static final String MNEU_READ_SUN = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_read_sun);
	private static final String settingTitle = NewsApplication.sAppContext
			.getResources().getString(R.string.left_menu_setting);

	/**
	 * 初始化侧边栏菜单数据
	 */
	public static void initSilderMenu() {
		Context ctx = NewsApplication.sAppContext;
		try {
			// First run: insert the rows, mark them done and record the current version code.
			if (!readInitFlag(ctx)) {
				initSilderMenuData();
				saveInitFlag(ctx, true);
				SharedPreferencesHelper.saveOldVersinVode();
			} else {
				// 每当更新版本时，可以更新新的一些菜单
				if (SharedPreferencesHelper.getOldVersinVode() < DeviceInfoUtils
						.getAppVersionCode()) {
					initSilderMenuData();
					SharedPreferencesHelper.saveOldVersinVode();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing the flag makes the next initSilderMenu call repeat the first-run path.
			saveInitFlag(ctx, false);
		}
	}

	/**
	 * 初始化侧边栏菜单
	 */
	public static void initSilderMenuData() {
		SliderMenuDBHelper dbHelper = new SliderMenuDBHelper();
		// The loop runs for 0 to 5, but only ids 0 to 4 have cases; 5 falls to default and inserts
		// nothing.
		for (int i = 0; i < 6; i++) {
			switch (i) {
			case MNEU_MYCOLLECT_ID:
				dbHelper.Insert(MNEU_MYCOLLECT_ID, myCollectTitle);
				break;
			case MNEU_MYCOMMENTS_ID:
				dbHelper.Insert(MNEU_MYCOMMENTS_ID, myCommentsTitle);
				break;
			case MNEU_FEEDBACK_ID:
				dbHelper.Insert(MNEU_FEEDBACK_ID, feedbackTitle);
				break;
			case MNEU_READ_MODE_ID:
				// The read-mode row shows the mode to switch to: with the night theme on, it is
				// labelled with the sun title.
				boolean isNight = SettingDBHelper.getIsNightTheme();
				if (isNight) {
					dbHelper.Insert(MNEU_READ_MODE_ID, MNEU_READ_SUN);
				} else {
					dbHelper.Insert(MNEU_READ_MODE_ID, MNEU_READ_NIGHT);
				}
				break;
			case MNEU_SETTING_ID:
				dbHelper.Insert(MNEU_SETTING_ID, settingTitle);
				break;
			default:
				break;
			}
		}
	}
	
	private static void saveInitFlag(Context context, boolean flag) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(INIT_SILDERMENU, flag);
		// commit writes synchronously, so the flag is saved before the method returns.
		editor.commit();
	}

	private static boolean readInitFlag(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// With no preferences, the menu is treated as never set up.
		if (preferences != null) {
			return preferences
					.getBoolean(INIT_SILDERMENU, false);
		} else {
			return false;
		}
	}
}
