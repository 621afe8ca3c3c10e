/*
 * Only a 200 status carrying code 1 updates the count; a parse error is printed and otherwise
 * ignored.
 */
package cc.vreader.client.logic;

import cc.vreader.client.app.NewsApplication;

import org.json.JSONObject;

/**
 * Reads the unread reply count from {"code":1,"data":{"num":n}} into
 * NewsApplication.mReplyMyCommentsNum. Any other answer and a failure leave it as it is.
 */
class ReplyNumsCallback implements MyCommentsHelper.GetMyComments {
	final MyCommentsHelper helper;

	ReplyNumsCallback(MyCommentsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, String message) {
		if (statusCode == 200) {
			try {
				JSONObject json = new JSONObject(message);
				// optInt gives 0 for a missing code, so such a reply is ignored; a missing data or
				// num throws into the catch.
				if (json.optInt("code") == 1) {
					NewsApplication.mReplyMyCommentsNum = json.getJSONObject("data").getInt("num");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(int statusCode) {
	}
}
