/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*), which no registry serves: the
 * settings its reports carry, kept in the app's "service_config" preferences file.
 */
package com.cleanmaster.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

public class ServiceConfigManager {

	private static ServiceConfigManager instance;

	private final Context context;
	private final SharedPreferences preferences;
	private final int lastVersionCode;
	private final int installType;

	/** One per application; a new application (a new process) gets a new one. */
	public static synchronized ServiceConfigManager getInstanse(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new ServiceConfigManager(app);
		}
		return instance;
	}

	private ServiceConfigManager(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("service_config", Context.MODE_PRIVATE);
		int versionCode = 0;
		int type = 1;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = info.versionCode;
			// 1: installed and never updated, 2: installed over an older version.
			type = info.firstInstallTime == info.lastUpdateTime ? 1 : 2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		installType = type;
		// The version code the app ran with before this process; 0 on the first run.
		lastVersionCode = preferences.getInt("version_code", 0);
		preferences.edit().putInt("version_code", versionCode).apply();
	}

	public int getInstallType() {
		return installType;
	}

	public int getLastVersionCode() {
		return lastVersionCode;
	}

	/** The next daily report date, yyyyMMdd; "" until one is set. */
	public String getNextHeartbeatTime() {
		return preferences.getString("next_heartbeat_time", "");
	}

	public void setNextHeartbeatTime(String nextHeartbeatTime) {
		preferences.edit().putString("next_heartbeat_time", nextHeartbeatTime).apply();
	}
}
