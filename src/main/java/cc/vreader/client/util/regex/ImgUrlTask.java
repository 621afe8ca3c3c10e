/*
 * Carries one HtmlImgUtil extraction: doInBackground stores the found URLs on the util and yields
 * 1 for a non-empty list, 0 otherwise.
 */
package cc.vreader.client.util.regex;

import cc.vreader.client.util.task.AsyncTask;

import java.util.ArrayList;

class ImgUrlTask extends AsyncTask<String, Void, Integer> {
	final HtmlImgUtil util;

	public ImgUrlTask(HtmlImgUtil util) {
		this.util = util;
		this.util.imgUrlList = new ArrayList<String>();
	}

	@Override
	protected Integer doInBackground(String... params) {
		this.util.imgUrlList = HtmlImgUtil.getImgURL(params[0]);
		return this.util.imgUrlList != null ? (this.util.imgUrlList.size() > 0 ? 1 : 0) : 0;
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// When no image is found, the callback is never called.
		if(result == 1) {
			this.util.callback.onSuccess(this.util.imgUrlList);
		}

	}
}
