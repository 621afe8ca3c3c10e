/*
 * Downloads article image URLs in the background and shows each image in a WebView once it is
 * stored on disk. Each URL not yet in the MD5-named WebImgFiles cache is fetched, a non-empty
 * result is saved, and the URL is published. onProgressUpdate then runs script that copies
 * src_link into src on every img whose ori_link matches that URL. When the loop ends,
 * onPostExecute swaps every img that has both attributes, then hands the body HTML to the page's
 * local_obj.showSource. After cancellation, none of these WebView updates run.
 */
package cc.vreader.client.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import cc.vreader.client.util.MLog;
import cc.vreader.client.util.file.WebImgFiles;
import cc.vreader.client.util.file.naming.FileNameGeneratorType;
import cc.vreader.client.util.http.SyncHttpRequestClient;

/**
 * @ClassName: AsyncTaskDownloadWebImg
 */
public class AsyncTaskDownloadWebImg extends AsyncTask<String, String, Void> {

	private WebView webView;

	WebImgFiles imageFiles;

	public AsyncTaskDownloadWebImg(WebView webView, Context context){
		this.webView = webView;
		imageFiles = new WebImgFiles(context , FileNameGeneratorType.FileNameGenerator.Md5FileNameGenerator.getFileNameGeneratorType());
	}

	@Override
	protected Void doInBackground(String... params) {

		// Cancellation is checked once, before the loop starts.
		if (isCancelled() || params.length == 0) {
			return null;
		}

		for (String img : params) {
			try {
				// An empty URL is skipped; later URLs in params are still downloaded.
				if (TextUtils.isEmpty(img)) {
					continue;
				}
				// A URL that is already cached is neither fetched nor published. Its img is
				// swapped only by the final pass in onPostExecute.
				if (!imageFiles.isExistsFile(img)) {
					// 下载文件
					byte[] content = SyncHttpRequestClient.get(img);
					// A null result is logged and an empty array is ignored, but both cases still
					// publish the URL.
					if (null != content) {
						if (content.length > 0) {
							imageFiles.saveFile(img, content);
						}
					} else {
						MLog.i("DownloadWebImg:2:", "Download error");
					}
					//刷新webview
					publishProgress(img);
				}
			} catch (Exception e) {
				// A failure on one URL is printed and the loop goes on with the next one.
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(String... values) {

		super.onProgressUpdate(values);
		
		if(isCancelled()){
			return;
		}

		if (webView != null && values != null ){
			// 转义后再放入 JS 字符串，防止地址中的引号破坏脚本
			String src = values[0] == null ? null : values[0].replace("\\", "\\\\").replace("\"", "\\\"");
			// Only the first published value is used.
			webView.loadUrl("javascript:(function(){"
					+ "var objs = document.getElementsByTagName('img'); "
					+ "for(var i=0;i<objs.length;i++)  {"
					+ "    var imgSrc = objs[i].getAttribute('src_link'); "
					+ "    var imgOriSrc = objs[i].getAttribute('ori_link');"
					+ "  if(imgOriSrc != null && imgOriSrc == \"" + src
					+ "\"){"
					+ "     objs[i].setAttribute('src',imgSrc);"
					+ "}"
					+ "}"
					+ "})()");
		}
	}

	@Override
	protected void onPostExecute(Void result) {

		if(isCancelled()){
			return;
		}
		
		if(webView != null){
			
			webView.loadUrl("javascript:(function(){"
					+ "var objs = document.getElementsByTagName('img'); "
					+ "for(var i=0;i<objs.length;i++)  {"
					+ "    var imgSrc = objs[i].getAttribute('src_link'); "
					+ "    var imgOriSrc = objs[i].getAttribute('ori_link');"
					+ "  if(imgSrc != null && imgOriSrc != null){"
					+ "     objs[i].setAttribute('src',imgSrc);"
					+ " }"
					+ "}" + "})()");
			
			// The innerHTML is wrapped in '<head>' strings before it is passed on. This needs a
			// JavaScript object named local_obj on the page.
			webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
					+"document.getElementsByTagName('body')[0].innerHTML+'</head>');");
			
		}
		
		super.onPostExecute(result);
	}

}
