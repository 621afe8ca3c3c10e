/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*): sends each report row on its own
 * thread, after report() has returned, to the report address of the device configuration
 * ("infoc_url" in the default preferences, saved by AppConfig), and tells every registered
 * callback whether the row got there: onScuccess on a 2xx answer, onFail on an error status or
 * no connection.
 */
package com.cleanmaster.kinfoc;

import android.app.ActivityThread;
import android.app.Application;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KInfocClientAssist {

	public interface Callback {
		void onScuccess(String tableName);

		void onFail(String tableName);
	}

	static final String DEFAULT_URL = "http://api.newsclient.example/1/infoc";

	private static final KInfocClientAssist INSTANCE = new KInfocClientAssist();

	private final List<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
	private final ExecutorService sender = Executors.newSingleThreadExecutor();

	public static KInfocClientAssist getInstance() {
		return INSTANCE;
	}

	public void addCallback(Callback callback) {
		callbacks.add(callback);
	}

	public void removeCallback(Callback callback) {
		callbacks.remove(callback);
	}

	/** @param row the row's fields, name=value pairs joined by '&', values URL-encoded */
	public void send(final String tableName, final String row) {
		sender.execute(new Runnable() {
			@Override
			public void run() {
				boolean delivered = post(tableName, row);
				for (Callback callback : callbacks) {
					if (delivered) {
						callback.onScuccess(tableName);
					} else {
						callback.onFail(tableName);
					}
				}
			}
		});
	}

	private static boolean post(String tableName, String row) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(reportUrl()).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			String body = "table=" + URLEncoder.encode(tableName, "UTF-8") + (row.length() > 0 ? "&" + row : "");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			int status = connection.getResponseCode();
			return status >= 200 && status < 300;
		} catch (Exception e) {
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String reportUrl() {
		Application app = ActivityThread.currentApplication();
		String url = app == null ? null : PreferenceManager.getDefaultSharedPreferences(app).getString("infoc_url", null);
		return TextUtils.isEmpty(url) ? DEFAULT_URL : url;
	}
}
