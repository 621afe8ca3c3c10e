/*
 * Static page helpers with no state of their own. They apply the saved body text zoom to a
 * WebView, show or hide the soft keyboard for an activity, and open the login screen.
 */
package cc.vreader.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.ui.ActivityUserLogin;

/**
 * 页面公用操作
 */
public class FinalData {

	/**
	 * 按设置的正文字号（百分比）缩放WebView文字
	 */
	public static void setTextSize(WebView webView) {
		try {
			// The setting is a percentage string, so "120" gives 120% text. A value that isn't an
			// integer is printed, and the WebView keeps its current zoom.
			webView.getSettings().setTextZoom(Integer.parseInt(SettingDBHelper.getTextSize()));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	public static void showSoftInput(Activity activity) {
		View _focus = activity.getCurrentFocus();
		// With no focused view there is nothing to attach the keyboard to, so the call does
		// nothing.
		if (_focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(_focus,
					InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void hideSoftInput(Activity activity) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 打开登录页面
	 */
	public static void startActivityLogin(Activity activity) {
		activity.startActivity(new Intent(activity, ActivityUserLogin.class));
	}
}
