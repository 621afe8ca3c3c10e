/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*), which no registry serves: device
 * facts its reports carry.
 */
package com.cleanmaster.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class Commons {

	/** Whether the Google Play store is installed. */
	public static boolean isGPAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
