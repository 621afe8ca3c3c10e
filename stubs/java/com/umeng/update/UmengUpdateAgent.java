/*
 * Stand-in for the UMeng update SDK (com.umeng.update), which no registry serves. The check asks
 * the replacement server (GET http://api.newsapp.example/1/update) for the newest version on a
 * background thread and answers on the main thread, after the call has returned. "Update now" in
 * its dialog downloads the file into the cache directory and tells the download listener.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UmengUpdateAgent {

	static final String CHECK_URL = "http://api.newsapp.example/1/update";

	private static boolean updateOnlyWifi = true;
	private static boolean updateAutoPopup = true;
	private static boolean updateCheckConfig = true;
	private static UmengUpdateListener updateListener;
	private static UmengDownloadListener downloadListener;
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static void setUpdateCheckConfig(boolean check) {
		// This stub stores the flag but never reads it; in the UMeng SDK it decides whether each
		// update call also checks the app's UMeng integration settings.
		updateCheckConfig = check;
	}

	public static void setDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}

	public static void setDefault() {
		updateOnlyWifi = true;
		updateAutoPopup = true;
		updateListener = null;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		updateAutoPopup = autoPopup;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	/** Checks unless only Wi-Fi is allowed and the active network is not Wi-Fi. */
	public static void update(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Without Wi-Fi, this stub returns without calling the update listener. The UMeng SDK
		// instead reports status 2 (no Wi-Fi) to that listener.
		if (updateOnlyWifi && (info == null || info.getType() != ConnectivityManager.TYPE_WIFI)) {
			return;
		}
		forceUpdate(context);
	}

	public static void forceUpdate(final Context context) {
		final int versionCode = versionCode(context);
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status;
				UpdateResponse response = null;
				try {
					JSONObject json = new JSONObject(new String(read(CHECK_URL + "?version_code=" + versionCode), "UTF-8"));
					response = new UpdateResponse(json.getBoolean("update"), json.optString("version"),
							json.optString("update_log"), json.optString("path"));
					status = response.hasUpdate ? 0 : 1;
				} catch (Exception e) {
					status = 3;
				}
				final int result = status;
				final UpdateResponse answer = response;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (updateListener != null) {
							updateListener.onUpdateReturned(result, answer);
						}
						if (updateAutoPopup && result == 0) {
							showUpdateDialog(context, answer);
						}
					}
				});
			}
		}).start();
	}

	public static void showUpdateDialog(final Context context, final UpdateResponse response) {
		new AlertDialog.Builder(context)
				.setTitle("\u53d1\u73b0\u65b0\u7248\u672c " + response.version)
				.setMessage(response.updateLog)
				.setPositiveButton("\u7acb\u5373\u66f4\u65b0", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(context, response.path);
					}
				})
				.setNegativeButton("\u4ee5\u540e\u518d\u8bf4", null)
				.show();
	}

	static void download(Context context, final String path) {
		final File file = new File(context.getCacheDir(), "update.apk");
		if (downloadListener != null) {
			downloadListener.OnDownloadStart();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				int result;
				try {
					// This stub only writes the file into the cache directory and reports the
					// result. The UMeng SDK's download also offers the downloaded package for
					// installation.
					FileOutputStream out = new FileOutputStream(file);
					out.write(read(path));
					out.close();
					result = 1;
				} catch (Exception e) {
					result = 0;
				}
				final int done = result;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (downloadListener != null) {
							downloadListener.OnDownloadEnd(done, file.getPath());
						}
					}
				});
			}
		}).start();
	}

	private static int versionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	private static byte[] read(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		if (conn.getResponseCode() != 200) {
			throw new java.io.IOException("HTTP " + conn.getResponseCode());
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}
}
