/*
 * Turns the column-sources reply into ColumnSources objects for the static
 * ColumnHelper.columnSourcesCallback, which must be assigned before the answer arrives. Each
 * answer makes exactly one callback call: onSuccess with the list, or onFailure with the HTTP
 * status after a parse error, a missing required key or another code.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.ColumnSources;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the column sources changed since the sent date and hands them to
 * ColumnHelper.columnSourcesCallback; an error code or a failure passes on the status.
 */
final class ColumnSourcesResponseHandler extends AsyncHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject _json = new JSONObject(new String(responseBody));
			if (_json.getInt("code") == 1) {
				JSONArray _data = _json.getJSONArray("data");
				List<ColumnSources> _sources = new ArrayList<ColumnSources>();
				for (int i = 0; i < _data.length(); i++) {
					JSONObject _item = _data.getJSONObject(i);
					// id, column_id, title, order_id, status and is_default are required, and a
					// missing one throws and fails the whole list. Only logo defaults, to an empty
					// string.
					_sources.add(new ColumnSources(_item.getInt("id"), _item.getInt("column_id"),
							_item.getString("title"), _item.optString("logo"), _item.getInt("order_id"),
							_item.getInt("status"), _item.getInt("is_default")));
				}
				ColumnHelper.columnSourcesCallback.onSuccess(statusCode, _sources);
				return;
			}
			// Reached only when code is not 1. A missing msg throws into the catch, which still
			// ends in onFailure.
			MLog.i("getColumnSources:>msg:", _json.getString("msg"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		ColumnHelper.columnSourcesCallback.onFailure(statusCode);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ColumnHelper.columnSourcesCallback.onFailure(statusCode);
	}
}
