/*
 * Receives the start image URL and, when it is not empty, starts a GET for it whose handler saves
 * the image using this callback's context.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

final class StartImageUrlCallback implements
		StartImageHelper.GetStartImageUrl {
	final Context context;
	
	StartImageUrlCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, String bitmapUrl) {
		Log.i(StartImageHelper.class.getSimpleName() + "::", bitmapUrl);
		if (!TextUtils.isEmpty(bitmapUrl))
			AsyncHttpRequestClient.get(bitmapUrl, null,
					new StartImageDownloadHandler(this));
	}

	@Override
	public void onFailure() {
		// A failed URL lookup is only logged; no retry is made.
		MLog.i(StartImageHelper.class.getSimpleName() + "::",
				"downStarImage Failure");
	}

}
