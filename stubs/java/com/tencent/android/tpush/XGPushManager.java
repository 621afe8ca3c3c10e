/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): registration gives the device
 * a token, and the device's tags are kept in the shared preferences file "xg_push" ("token",
 * "tags"), where the app's effects can be read back.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(XGPushConfig.PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Makes a random token locally and keeps any earlier one, where the XG SDK gets its token from
	 * Tencent's push servers.
	 */
	public static void registerPush(Context context) {
		if (!prefs(context).contains("token")) {
			prefs(context).edit().putString("token", UUID.randomUUID().toString()).apply();
		}
	}

	public static void setTag(Context context, String tag) {
		Set<String> tags = new HashSet<String>(prefs(context).getStringSet("tags", new HashSet<String>()));
		tags.add(tag);
		prefs(context).edit().putStringSet("tags", tags).apply();
	}

	public static void deleteTag(Context context, String tag) {
		Set<String> tags = new HashSet<String>(prefs(context).getStringSet("tags", new HashSet<String>()));
		tags.remove(tag);
		prefs(context).edit().putStringSet("tags", tags).apply();
	}
}
