/*
 * Parses the column-order reply and passes it to the static ColumnHelper.columnOrderCallback,
 * which must be set before the answer arrives. A parse error, a missing required key or a code
 * other than 1 falls through to onFailure with the HTTP status.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.NewsColumn;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the server's column order to ColumnHelper.columnOrderCallback; failures pass on the status.
 */
final class ColumnOrderResponseHandler extends AsyncHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject _json = new JSONObject(new String(responseBody));
			if (_json.getInt("code") == 1) {
				JSONArray _data = _json.getJSONArray("data");
				List<NewsColumn> _columns = new ArrayList<NewsColumn>();
				for (int i = 0; i < _data.length(); i++) {
					JSONObject _item = _data.getJSONObject(i);
					// The array position becomes the order value, so the first item gets 0. A
					// missing column_type_id or column_logo defaults to 0 or an empty string, and
					// the last argument is always 0.
					_columns.add(new NewsColumn(_item.getInt("column_id"), _item.optInt("column_type_id"),
							_item.getString("column_title"), _item.optString("column_logo"), i,
							_item.getInt("column_status"), 0));
				}
				ColumnHelper.columnOrderCallback.onSuccess(statusCode, _columns);
				// Returning here stops the failure call below from also firing.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ColumnHelper.columnOrderCallback.onFailure(statusCode);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ColumnHelper.columnOrderCallback.onFailure(statusCode);
	}
}
