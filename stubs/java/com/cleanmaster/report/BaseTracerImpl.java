/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*), which no registry serves: one row of
 * a report table, built with setV and handed to KInfocClientAssist by report().
 */
package com.cleanmaster.report;

import com.cleanmaster.kinfoc.KInfocClientAssist;

import java.net.URLEncoder;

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
		try {
			row.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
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
