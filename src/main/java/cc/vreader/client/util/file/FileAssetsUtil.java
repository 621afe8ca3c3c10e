/*
 * Writes raw bytes to a named file in the app's private files directory, so rendered page data can
 * be inspected later.
 */
package cc.vreader.client.util.file;

import cc.vreader.client.app.NewsApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 页面数据保存到应用的文件目录，用于查看渲染后的页面
 */
public class FileAssetsUtil {

	/**
	 * 写入文件，已有同名文件时覆盖；出错时只打印
	 * @param pData 数据
	 * @param pFileName 文件名
	 */
	public static void saveData(byte[] pData, String pFileName) {
		FileOutputStream _out = null;
		try {
			_out = new FileOutputStream(new File(NewsApplication.sAppContext.getFilesDir(), pFileName));
			_out.write(pData);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (_out != null) {
				try {
					// Closing in finally releases the file even when the write fails. If opening
					// failed, _out is still null and there is nothing to close.
					_out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
