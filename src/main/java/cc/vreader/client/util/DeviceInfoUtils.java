/*
 * Static helpers that read device, app and network facts, mostly through
 * NewsApplication.sAppContext, so the application must be created first. Failures fall back to
 * empty strings, 0 or false instead of throwing. getMCCAndMNC is the exception and reports through
 * its callback.
 */
package cc.vreader.client.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cc.vreader.client.app.NewsApplication;

import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceInfoUtils {

	/**
	 * 获取AndroidId，系统没有时生成一个并保存
	 */
	public static String getAndroidId() {
		Context _context = NewsApplication.sAppContext;
		String _id = Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// When the system gives no id, one stored in the app's preferences is reused, so the value
		// stays the same across launches.
		if (TextUtils.isEmpty(_id)) {
			_id = NewsApplication.getApp().mSP.getString("android_id", "");
			if (TextUtils.isEmpty(_id)) {
				// 16 hex characters are taken from a random UUID with its dashes removed.
				_id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
				// apply() writes in the background, and the new id is returned at once.
				NewsApplication.getApp().mSP.edit().putString("android_id", _id).apply();
			}
		}
		return _id;
	}

	private static PackageInfo getPackageInfo() throws Exception {
		Context _context = NewsApplication.sAppContext;
		// Flags 0 fetch only the basic package info, which is enough for the version name and
		// code.
		return _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0);
	}

	public static String getAppVersionName() {
		try {
			return getPackageInfo().versionName;
		} catch (Exception e) {
			// Any lookup failure gives an empty version name.
			return "";
		}
	}

	public static int getAppVersionCode() {
		try {
			return getPackageInfo().versionCode;
		} catch (Exception e) {
			// Any lookup failure gives version code 0.
			return 0;
		}
	}

	/**
	 * 获取运营商的MCC和MNC，同步回调
	 */
	public static void getMCCAndMNC(Context context, GetMCCAndMNC callback) {
		String _operator = null;
		try {
			TelephonyManager _tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			_operator = _tm.getSimOperator();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// At least 4 characters are needed: the first 3 are the MCC and the rest the MNC, so
		// "12345" gives "123" and "45". Shorter or missing values call onFailure.
		if (_operator != null && _operator.length() > 3) {
			callback.onSuccess(_operator.substring(0, 3), _operator.substring(3));
		} else {
			callback.onFailure();
		}
	}

	public interface GetMCCAndMNC {
		void onSuccess(String mcc, String mnc);

		void onFailure();
	}

	private static NetworkInfo getActiveNetwork() {
		ConnectivityManager _cm = (ConnectivityManager) NewsApplication.sAppContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// null when no network is active or the service is missing; callers treat null as no
		// connection.
		return _cm == null ? null : _cm.getActiveNetworkInfo();
	}

	/**
	 * 网络是否可用
	 */
	public static boolean checkNet() {
		NetworkInfo _info = getActiveNetwork();
		// Connected, not merely connecting, is required for true.
		return _info != null && _info.isConnected();
	}

	public static boolean IsWifi() {
		NetworkInfo _info = getActiveNetwork();
		// Only a connected network of the wifi type counts.
		return _info != null && _info.isConnected() && _info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 上报用的网络类型：0无网络 1wifi 2移动网络
	 */
	public static int getNetworkTypeForReport() {
		NetworkInfo _info = getActiveNetwork();
		if (_info == null || !_info.isConnected()) {
			return 0;
		}
		// Any connected type other than wifi reports 2, including ethernet.
		return _info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	public static boolean isSDCardMounted() {
		// Checks only that the shared storage is mounted, which includes a read-write mount.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 外部缓存目录是否可用
	 */
	public static boolean hasSdcard() {
		// Both the external cache folder and the external files folder must resolve; if either is
		// null there is no usable card.
		return NewsApplication.sAppContext.getExternalCacheDir() != null
				&& NewsApplication.sAppContext.getExternalFilesDir(null) != null;
	}

	public static String getIMEI() {
		try {
			TelephonyManager _tm = (TelephonyManager) NewsApplication.sAppContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			String _imei = _tm.getDeviceId();
			// A null device id becomes an empty string, and a thrown exception, such as a refused
			// permission, also gives an empty string.
			return _imei == null ? "" : _imei;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getMobileModel() {
		return Build.MODEL;
	}

	public static String getFrimWareVersionNumber() {
		return Build.VERSION.RELEASE;
	}

	public static int getSDKVersionNumber() {
		return Build.VERSION.SDK_INT;
	}
}
