/*
 * Handles the answer to an initial column-sources fetch. On success it inserts the list and stores
 * the current local time as the modify date; a failure is only logged with its status.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.ColumnSourcesDBHelper;
import cc.vreader.client.model.ColumnSources;
import cc.vreader.client.util.MLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stores the received column sources and the time they were fetched, which the next request
 * sends as its modify date.
 */
final class ColumnSourcesInitHandler implements ColumnHelper.GetColumnSources {
	final Context context;

	ColumnSourcesInitHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, List<ColumnSources> columnSourcesList) {
		new ColumnSourcesDBHelper(context).insert(columnSourcesList);
		// Local device time as a 14-digit string, from year down to seconds. The date is saved
		// only after the insert returns, so an insert that throws leaves the old date.
		ColumnOrderDBHelper.saveColumnSourcesModifyDate(
				new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
	}

	@Override
	public void onFailure(int statusCode) {
		MLog.i(ColumnSourcesInitHandler.class.getSimpleName(), "failure:" + statusCode);
	}
}
