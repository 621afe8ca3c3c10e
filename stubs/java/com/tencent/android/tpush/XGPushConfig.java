/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), which no registry serves.
 * Its settings and state live in the shared preferences file "xg_push".
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

	static final String PREFS = "xg_push";

	public static void enableDebug(Context context, boolean debug) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("debug", debug).apply();
	}
}
