/*
 * Response handler shared by both feedback requests. It decodes the body as UTF-8, reads code and
 * msg, and builds FeedbackMessage objects only when code is 1. Exactly one listener method runs
 * for each answer.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.FeedbackMessage;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses {"code","msg","data":{"list":[{"id","content","type","time"}]}} for its own listener; a
 * body that does not parse counts as a failure.
 */
final class FeedbackHandler extends AsyncHttpResponseHandler {
	final FeedbackHelper.GetFeedback listener;

	FeedbackHandler(FeedbackHelper.GetFeedback listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		List<FeedbackMessage> _list = null;
		int _code;
		String _msg;
		try {
			JSONObject _json = new JSONObject(new String(responseBody, "UTF-8"));
			// A missing code throws and becomes onFailure; a missing msg becomes an empty string
			// through optString.
			_code = _json.getInt("code");
			_msg = _json.optString("msg");
			if (_code == 1) {
				JSONArray _items = _json.getJSONObject("data").getJSONArray("list");
				_list = new ArrayList<FeedbackMessage>(_items.length());
				for (int i = 0; i < _items.length(); i++) {
					JSONObject _item = _items.getJSONObject(i);
					// An item missing id, content, type or time sends the whole answer to
					// onFailure.
					_list.add(new FeedbackMessage(_item.getLong("id"), _item.getString("content"), _item.getInt("type"),
							_item.getLong("time")));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(statusCode);
			return;
		}
		// Reached for any code that parses, so a server error such as code 0 arrives here with a
		// null list and the server's msg.
		listener.onSuccess(_code, _msg, _list);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		listener.onFailure(statusCode);
	}
}
