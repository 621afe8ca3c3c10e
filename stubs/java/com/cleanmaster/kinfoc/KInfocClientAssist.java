/*
 * Stand-in for the maker's reporting SDK (com.cleanmaster.*): sends report rows on its own thread,
 * after report() has returned, keeps them in memory, and tells every registered callback.
 */
package com.cleanmaster.kinfoc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KInfocClientAssist {

	public interface Callback {
		void onScuccess(String tableName);

		void onFail(String tableName);
	}

	private static final KInfocClientAssist INSTANCE = new KInfocClientAssist();

	private final List<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
	private final List<String> sent = new ArrayList<String>();
	private final ExecutorService sender = Executors.newSingleThreadExecutor();

	public static KInfocClientAssist getInstance() {
		return INSTANCE;
	}

	public void addCallback(Callback callback) {
		callbacks.add(callback);
	}

	public void send(final String tableName, final String row) {
		sender.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (sent) {
					sent.add(tableName + "?" + row);
				}
				for (Callback callback : callbacks) {
					callback.onScuccess(tableName);
				}
			}
		});
	}
}
