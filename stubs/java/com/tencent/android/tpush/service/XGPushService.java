/*
 * Stand-in for the Tencent XG push SDK's background service. It keeps no connection: it only
 * records that it runs ("service_started" in the "xg_push" preferences).
 */
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class XGPushService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit().putBoolean("service_started", true).apply();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
