/*
 * Storage path and file-name constants.
 */
package cc.vreader.client.util.file;

import android.os.Environment;

import java.io.File;

import cc.vreader.client.util.DeviceInfoUtils;

/**
 * 文件路径常量
 */
public class FileFinal {

	/**
	 * SD卡根目录，以分隔符结尾；没有SD卡时为""
	 */
	public static String getSDCardPath() {
		if (DeviceInfoUtils.isSDCardMounted()) {
			return Environment.getExternalStorageDirectory().getPath() + File.separator;
		}
		// A caller that prepends this to a file name gets a bare relative name when no card is
		// mounted.
		return "";
	}

	public static String getSdFileZipFileName() {
		return "sdcard_files.txt";
	}
}
