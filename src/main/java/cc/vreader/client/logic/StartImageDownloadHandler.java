/*
 * Saves a downloaded start image under a fixed file name through WebImgFiles and records the MD5
 * of its bytes with StartLogoDBHelper; the context comes from the StartImageUrlCallback that
 * started the download.
 */
package cc.vreader.client.logic;

import cc.vreader.client.db.StartLogoDBHelper;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.file.WebImgFiles;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;

import org.apache.http.Header;

class StartImageDownloadHandler extends AsyncHttpResponseHandler {
	final StartImageUrlCallback  urlCallback;
	StartImageDownloadHandler(StartImageUrlCallback urlCallback){
		this.urlCallback = urlCallback;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if(null != responseBody){
			try {
				WebImgFiles files = new WebImgFiles(urlCallback.context);
				files.saveFile("tempstart.jpg", responseBody);
				// The hash is recorded only after saveFile returns; if saving throws IOException,
				// the stored hash is left as it was.
				StartLogoDBHelper.saveStartLogo(MD5Util.getMD5String(responseBody));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {}

}
