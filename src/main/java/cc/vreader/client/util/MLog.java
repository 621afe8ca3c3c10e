/*
 * Logging wrappers that print only while the public, mutable DEBUG flag is true. i and e write to
 * Logcat, and sysout writes to standard output.
 */
package cc.vreader.client.util;

import android.util.Log;

/**
 * 日志输出，DEBUG为false时不输出
 */
public class MLog {

	public static boolean DEBUG = true;

	public static void i(String tag, String msg) {
		if (DEBUG) {
			// Concatenating with "" turns a null message into the text "null".
			Log.i(tag, "" + msg);
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (DEBUG) {
			Log.e(tag, "" + msg, tr);
		}
	}

	public static void sysout(String tag, String msg) {
		if (DEBUG) {
			System.out.println(tag + ":" + msg);
		}
	}
}
