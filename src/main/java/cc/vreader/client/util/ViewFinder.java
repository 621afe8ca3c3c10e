/*
 * Finds a view by id and casts it to whatever type the caller assigns it to; a wrong type fails
 * with ClassCastException at the call site.
 */
package cc.vreader.client.util;

import android.app.Activity;
import android.view.View;

/**
 * 按id查找控件，不需强制转换
 */
public class ViewFinder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T getView(Activity activity, int id) {
		return (T) activity.findViewById(id);
	}
}
