/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*), which no registry serves: one row of
 * a report table, built with setV and handed to KInfocClientAssist by report().
 */
package com.cleanmaster.report;

import com.cleanmaster.kinfoc.KInfocClientAssist;

public class BaseTracerImpl {

	private final String tableName;
	private final StringBuilder row = new StringBuilder();

	public BaseTracerImpl(String tableName) {
		this.tableName = tableName;
	}

	public BaseTracerImpl setV(String name, Object value) {
		if (row.length() > 0) {
			row.append('&');
		}
		row.append(name).append('=').append(value);
		return this;
	}

	public void report() {
		report(false);
	}

	/** @param force send at once rather than batched; this stand-in always sends at once. */
	public void report(boolean force) {
		KInfocClientAssist.getInstance().send(tableName, row.toString());
	}
}
