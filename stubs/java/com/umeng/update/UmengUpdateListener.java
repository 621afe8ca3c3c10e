/*
 * Stand-in for the UMeng update SDK (com.umeng.update): receives the result of an update check.
 * Status 0 = a newer version, 1 = none, 3 = time-out or no answer.
 */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateResponse);
}
