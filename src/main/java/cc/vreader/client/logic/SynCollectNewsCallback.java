/*
 * Finishes a merge of queued collect changes started by synCollectNews. It holds the exact lists
 * that were sent, deletes those rows by id on success, sets helper.status and reports to the
 * caller's CollectNews. On an "error" answer or a failure, the queue is kept for the next merge.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.db.SynCollectDBHelper;
import cc.vreader.client.model.SynCollect;

import java.util.List;

/**
 * Any reply other than the exact text "error" means the server merged the queued rows, so exactly
 * the rows that were sent are removed from news_syn_collect.
 */
class SynCollectNewsCallback implements CollectNewsHelper.GetCollectNews {
	final CollectNewsHelper helper;
	final Context context;
	final SynCollectDBHelper synCollectDBHelper;
	final List<SynCollect> addList;
	final List<SynCollect> delList;
	final CollectNewsHelper.CollectNews callback;

	SynCollectNewsCallback(CollectNewsHelper helper, Context context, SynCollectDBHelper synCollectDBHelper,
			List<SynCollect> addList, List<SynCollect> delList, CollectNewsHelper.CollectNews callback) {
		this.helper = helper;
		this.context = context;
		this.synCollectDBHelper = synCollectDBHelper;
		this.addList = addList;
		this.delList = delList;
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, String isCollectJson) {
		if (!isCollectJson.equals("error")) {
			deleteSent(addList);
			deleteSent(delList);
			helper.status = 1;
			callback.onCollectResult(statusCode, null);
		} else {
			helper.status = 0;
			callback.onCollectResult(statusCode, CollectNewsHelper.errorDes(context, false));
		}
	}

	@Override
	public void onFailure() {
		helper.status = 0;
		// Status 0 tells the caller that the request never got an answer.
		callback.onCollectResult(0, CollectNewsHelper.errorDes(context, true));
	}

	/**
	 * Deletes by the same getId value that joinIds sent, so rows queued after the request started
	 * stay in the table; a null list does nothing.
	 */
	private void deleteSent(List<SynCollect> list) {
		if (list != null) {
			for (SynCollect synCollect : list) {
				synCollectDBHelper.deleteById(String.valueOf(synCollect.getId()));
			}
		}
	}
}
