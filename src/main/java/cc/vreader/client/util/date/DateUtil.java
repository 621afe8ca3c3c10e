/*
 * Formats times for display in three ways: a fixed date-time pattern in the default locale,
 * seconds elapsed since a millisecond time, and a relative "time ago" label from string resources.
 */
package cc.vreader.client.util.date;

import android.content.res.Resources;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {

	/**
	 * @param millis 毫秒
	 * @return 年-月-日 时:分
	 */
	public static String formatDate2(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
	}

	/**
	 * @param millis 毫秒
	 * @return 距现在过去的秒数
	 */
	public static long getShortdate(long millis) {
		return (System.currentTimeMillis() - millis) / 1000;
	}

	/**
	 * @param seconds 秒
	 * @return 多久以前，如"5分钟前"
	 */
	public static String getShortTime(long seconds) {
		Resources _res = NewsApplication.sAppContext.getResources();
		// seconds is an epoch time in seconds, not a duration. For example, a post 150 s old gives
		// _ago 150, which falls in the minute band and prints 150/60 = 2 minutes.
		long _ago = System.currentTimeMillis() / 1000 - seconds;
		// Anything under 10 s reads as "now", and so does any future time, since its _ago is
		// negative.
		if (_ago < 10) {
			return _res.getString(R.string.news_date_now);
		} else if (_ago < 60) {
			return _res.getString(R.string.news_date_seconds, _ago);
		} else if (_ago < 3600) {
			return _res.getString(R.string.news_date_minutes, _ago / 60);
		} else if (_ago < 86400) {
			return _res.getString(R.string.news_date_hours, _ago / 3600);
		} else if (_ago < 86400L * 365) {
			return _res.getString(R.string.news_date_days, _ago / 86400);
		}
		return _res.getString(R.string.news_date_years, _ago / (86400L * 365));
	}
}
