/*
 * Reads an int meta-data value from the app's own manifest entry through PackageManager.
 */
package cc.vreader.client.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取AndroidManifest中的meta-data
 */
public class AndroidManifestUtil {

	/**
	 * 获取application下meta-data的int值，没有时返回0
	 */
	public static int getApplicationMetaIntData(Context context, String key) {
		try {
			ApplicationInfo _info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (_info.metaData != null) {
				// Bundle.getInt gives 0 for a missing key or a value that is not an int, the same
				// as any exception here.
				return _info.metaData.getInt(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
