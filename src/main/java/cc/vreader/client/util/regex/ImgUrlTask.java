package cc.vreader.client.util.regex;

import cc.vreader.client.util.task.AsyncTask;

import java.util.ArrayList;

class ImgUrlTask extends AsyncTask {
	final HtmlImgUtil util;

	public ImgUrlTask(HtmlImgUtil util) {
		this.util = util;
		// The list is reset when the task is created, before any background work runs.
		this.util.imgUrlList = new ArrayList<String>();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// These raw overrides only forward to the typed methods below, so params must be a
		// String[].
		return doInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((Integer) result);
	}

	protected Integer doInBackground(String... params) {
		this.util.imgUrlList = HtmlImgUtil.getImgURL(params[0]);
		// 1 means at least one URL was found. 0 means none were found.
		return this.util.imgUrlList != null ? (this.util.imgUrlList.size() > 0 ? Integer.valueOf(1) : Integer.valueOf(0)) : Integer.valueOf(0);
	}

	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// An empty result never reaches the callback.
		if(result.intValue() == 1) {
			this.util.callback.onSuccess(this.util.imgUrlList);
		}

	}
}
