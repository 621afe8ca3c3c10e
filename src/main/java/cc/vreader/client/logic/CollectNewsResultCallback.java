/*
 * Joins a state callback (the add or cancel one) with the page's CollectNews for one server
 * collect request. The state callback always runs before the page is told, so the page sees the
 * helper.status that callback just wrote.
 */
package cc.vreader.client.logic;

import android.content.Context;

/**
 * Lets the add or cancel callback record the answer first, then tells the page's CollectNews the
 * outcome that callback left in helper.status.
 */
class CollectNewsResultCallback implements CollectNewsHelper.GetCollectNews {
	final CollectNewsHelper helper;
	final Context context;
	final CollectNewsHelper.GetCollectNews stateCallback;
	final CollectNewsHelper.CollectNews resultCallback;

	CollectNewsResultCallback(CollectNewsHelper helper, Context context,
			CollectNewsHelper.GetCollectNews stateCallback, CollectNewsHelper.CollectNews resultCallback) {
		this.helper = helper;
		this.context = context;
		this.stateCallback = stateCallback;
		this.resultCallback = resultCallback;
	}

	@Override
	public void onSuccess(int statusCode, String isCollectJson) {
		stateCallback.onSuccess(statusCode, isCollectJson);
		// An HTTP success whose body is "error" still passes the real status code, so callers must
		// check errorDes rather than the code.
		resultCallback.onCollectResult(statusCode,
				helper.status == 1 ? null : CollectNewsHelper.errorDes(context, false));
	}

	@Override
	public void onFailure() {
		stateCallback.onFailure();
		// Status 0 marks a network failure, matching the CollectNews contract.
		resultCallback.onCollectResult(0, CollectNewsHelper.errorDes(context, true));
	}
}
