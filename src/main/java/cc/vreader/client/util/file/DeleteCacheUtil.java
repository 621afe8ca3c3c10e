/*
 * Measures and empties the app's cache. Size is the sum of the internal and external cache
 * directories. Clearing wipes the image loader's memory and disk caches, then each directory's
 * contents, then the stored start logo. autoClearAppCache clears only when the total exceeds the
 * limit kept in shared preferences.
 */
package cc.vreader.client.util.file;

import android.content.Context;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SharedPreferencesHelper;
import cc.vreader.client.db.StartLogoDBHelper;
import cc.vreader.client.util.image.UniversalImageLoader;

import java.io.File;

/**
 * 应用缓存的大小与清除
 */
public class DeleteCacheUtil {

	private static File[] getCacheDirs() {
		Context _context = NewsApplication.sAppContext;
		// getExternalCacheDir can return null when external storage is unavailable, so the array
		// may hold null.
		return new File[] { _context.getCacheDir(), _context.getExternalCacheDir() };
	}

	private static long getCacheSize() {
		long _size = 0;
		for (File _dir : getCacheDirs()) {
			_size += FileUtils.getDirSize(_dir);
		}
		return _size;
	}

	/**
	 * 缓存超过上限时自动清除
	 */
	public static void autoClearAppCache() {
		if (getCacheSize() > SharedPreferencesHelper.getClearCacheMaxSize()) {
			clearAppCache();
		}
	}

	public static String getAppCacheSize() {
		long _size = getCacheSize();
		// A zero total is shown as "0KB" directly instead of being formatted.
		return _size == 0 ? "0KB" : FileUtils.formatFileSize(_size);
	}

	/**
	 * 清除图片缓存和缓存目录下的所有文件，启动图随之删除
	 */
	public static void clearAppCache() {
		// UniversalImageLoader.initImageLoader must have run before this point, or the image
		// loader refuses these calls.
		UniversalImageLoader.imageLoader.clearMemoryCache();
		UniversalImageLoader.imageLoader.clearDiskCache();
		for (File _dir : getCacheDirs()) {
			// Only the children are deleted; the cache directories themselves stay in place.
			File[] _files = _dir == null ? null : _dir.listFiles();
			if (_files == null) {
				continue;
			}
			for (File _file : _files) {
				if (_file.isDirectory()) {
					FileUtils.deleteDirectory(_file.getPath());
				} else {
					FileUtils.deleteFile(_file.getPath());
				}
			}
		}
		StartLogoDBHelper.removeStartLogo();
	}
}
